package androidx.appcompat.app.core.internal.format;

import androidx.appcompat.app.core.internal.wb.a_2;

public final class StringFormatter {
    /** Formats the arguments with a hidden format string. */
    public static String format(String text, String key, Object... args) {
        return String.format(a_2.a(text, key), args);
    }
}
