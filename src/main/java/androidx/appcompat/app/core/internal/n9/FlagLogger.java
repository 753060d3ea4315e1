package androidx.appcompat.app.core.internal.n9;

import android.util.Log;

public final class FlagLogger {
    /** Logs the builder's text followed by the flag under the tag. */
    public static void log(StringBuilder builder, boolean flag, String tag) {
        builder.append(flag);
        Log.d(tag, builder.toString());
    }
}
