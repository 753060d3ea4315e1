/*
 * Appends a string and then two characters to the caller's builder, and returns everything the
 * builder now holds.
 */
package androidx.appcompat.app.core.internal.appenders;

public final class CharPairAppender {
    public static String appendCharPair(StringBuilder builder, String str, char c, char c2) {
        builder.append(str);
        builder.append(c);
        builder.append(c2);
        return builder.toString();
    }
}
