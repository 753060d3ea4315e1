/*
 * Writes a string, one character and a decoded value into the caller's builder, which the caller
 * keeps using.
 */
package androidx.appcompat.app.core.internal.appenders;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

public final class KeyValueAppender {
    public static void appendKeyValue(StringBuilder builder, String str, char c, String str2, String str3) {
        builder.append(str);
        builder.append(c);
        builder.append(StringDecoder.decode(str2, str3));
    }
}
