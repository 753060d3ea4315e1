package androidx.appcompat.app.core.internal.a8;

import android.content.res.Resources;

public final class StatusBarUtil {
    /** The status bar's height in px (0 where the system has none). */
    public static int getHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
