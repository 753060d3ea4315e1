package androidx.appcompat.app.core.internal.o0;

import android.util.Log;

public final class NumberLogger {
    /** Logs a hidden text followed by the number under the tag. */
    public static void log(String text, String key, StringBuilder builder, int number, String tag) {
        builder.append(androidx.appcompat.app.core.internal.wb.a_2.a(text, key));
        builder.append(number);
        Log.d(tag, builder.toString());
    }
}
