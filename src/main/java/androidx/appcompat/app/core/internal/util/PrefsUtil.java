/*
 * Keeps the ad layer's boolean flags in their own preferences file, apart from the "app_prefs"
 * file AppPrefs uses, so keys in the two files cannot collide.
 */
package androidx.appcompat.app.core.internal.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlarex.pro.App;

/** The ad layer's stored flags. */
public final class PrefsUtil {
    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // Returns defValue when the key was never stored.
        return prefs().getBoolean(key, defValue);
    }

    public static void put(String key, boolean value) {
        // apply updates the in-memory values at once and writes the file later, so a read right
        // after this already sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }
}
