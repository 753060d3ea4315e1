/*
 * Appends four pieces to the caller's builder in the order decoded, plain, decoded, plain, and
 * returns the builder's entire text, including anything appended before this call.
 */
package androidx.appcompat.app.core.internal.appenders;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

public final class SegmentAppender {
    public static String appendSegments(String str, String fallback, StringBuilder builder, String str2, String str3, String fallback2, String str4) {
        builder.append(StringDecoder.decode(str, fallback));
        builder.append(str2);
        builder.append(StringDecoder.decode(str3, fallback2));
        builder.append(str4);
        return builder.toString();
    }
}
