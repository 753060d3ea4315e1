// Stand-in for the AndroidAutoSize library's AutoSizeConfig (not served): only the screen height it gives.
package me.jessyan.autosize;

import android.content.res.Resources;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** The screen's height in px. */
    public int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
