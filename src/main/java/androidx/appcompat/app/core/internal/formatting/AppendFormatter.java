package androidx.appcompat.app.core.internal.formatting;

import androidx.appcompat.app.core.internal.wb.a_2;

public final class AppendFormatter {
    /** Appends a hidden text, the number, then a second hidden text. */
    public static String append(String text, String key, StringBuilder builder, int number, String text2, String key2) {
        builder.append(a_2.a(text, key));
        builder.append(number);
        builder.append(a_2.a(text2, key2));
        return builder.toString();
    }
}
