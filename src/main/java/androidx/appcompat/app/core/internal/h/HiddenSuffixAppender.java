/*
 * Builds text by appending the plain prefix and then the text decoded by a_2.a with its key; the
 * builder is changed in place, so the returned string also holds whatever it held before.
 */
package androidx.appcompat.app.core.internal.h;

import androidx.appcompat.app.core.internal.wb.a_2;

public final class HiddenSuffixAppender {
    /** Appends the prefix and a hidden suffix. */
    public static String append(StringBuilder builder, String prefix, String text, String key) {
        builder.append(prefix);
        builder.append(a_2.a(text, key));
        return builder.toString();
    }
}
