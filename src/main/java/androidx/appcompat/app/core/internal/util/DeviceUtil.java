/*
 * Reads the device's ANDROID_ID through the application's content resolver; it relies on
 * App.instance, so it only works once App.onCreate has run.
 */
package androidx.appcompat.app.core.internal.util;

import android.provider.Settings;

import com.dorlarex.pro.App;

public final class DeviceUtil {
    public static String getAndroidId() {
        return Settings.Secure.getString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
