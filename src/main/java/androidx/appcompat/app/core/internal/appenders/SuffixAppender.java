/*
 * Appends a decoded string and then a plain suffix to the caller's builder, and returns the
 * builder's full accumulated text.
 */
package androidx.appcompat.app.core.internal.appenders;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

public final class SuffixAppender {
    public static String appendWithSuffix(String str, String fallback, StringBuilder builder, String suffix) {
        builder.append(StringDecoder.decode(str, fallback));
        builder.append(suffix);
        return builder.toString();
    }
}
