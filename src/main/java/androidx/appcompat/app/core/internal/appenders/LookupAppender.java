/*
 * Appends one decoded string to the caller's builder and returns the builder's whole text,
 * including earlier content.
 */
package androidx.appcompat.app.core.internal.appenders;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

public final class LookupAppender {
    public static String appendLookup(String str, String str2, StringBuilder builder) {
        builder.append(StringDecoder.decode(str, str2));
        return builder.toString();
    }
}
