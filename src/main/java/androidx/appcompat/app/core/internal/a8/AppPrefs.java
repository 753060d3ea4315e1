package androidx.appcompat.app.core.internal.a8;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlarex.pro.App;

/** The app's stored values. */
public final class AppPrefs {

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        prefs().edit().putString(key, String.valueOf(value)).apply();
    }

    /** The value stored under the key, as text (null when none is). */
    public static String get(String key) {
        return prefs().getString(key, null);
    }
}
