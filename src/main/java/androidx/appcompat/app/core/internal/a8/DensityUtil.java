package androidx.appcompat.app.core.internal.a8;

import android.content.res.Resources;

public final class DensityUtil {
    /** dp to px on this screen. */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
