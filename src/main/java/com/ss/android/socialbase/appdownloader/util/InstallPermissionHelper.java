/*
 * Answers whether the app may install packages, and hands one waiting callback the result when the
 * settings screen reports back. Callers set the callback before sending the user away and call
 * notifyPermissionResult afterwards.
 */
package com.ss.android.socialbase.appdownloader.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

/**
 * Whether this app may install packages, and who hears the answer after the settings screen.
 */
public class InstallPermissionHelper {

    public interface Callback {
        void onResult(boolean granted);
    }

    /**
     * A single shared slot: setting a new callback drops any earlier one unheard.
     */
    private static Callback callback;

    /** The callback hears the next result only. */
    public static void setCallback(Callback next) {
        callback = next;
    }

    public static boolean hasInstallPermission() {
        Context context = DownloadExecutors.getAppContext();
        // False until DownloadExecutors has an app context.
        if (context == null) {
            return false;
        }
        // From Android O the per-app grant is asked. Before O the global secure setting is read,
        // and a missing value counts as 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
    }

    public static void notifyPermissionResult(boolean granted) {
        // The slot is read and cleared before the call. A callback that sets a new one inside
        // onResult keeps it, and a second notify reaches nobody.
        Callback current = callback;
        callback = null;
        if (current != null) {
            current.onResult(granted);
        }
    }
}
