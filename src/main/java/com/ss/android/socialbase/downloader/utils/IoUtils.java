/*
 * Small download helpers: they turn any throwable into a BaseException, close several resources
 * quietly, and check whether the active network is a connected mobile one.
 */
package com.ss.android.socialbase.downloader.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    /** Rethrows a failure as a BaseException, keeping one that already is. */
    public static void propagate(Throwable t, String message) throws BaseException {
        // An existing BaseException is rethrown as it is, keeping its own error code.
        if (t instanceof BaseException) {
            throw (BaseException) t;
        }
        // Anything else gets code 1000, with the throwable's text appended to the message and the
        // original kept as the cause.
        BaseException e = new BaseException(1000, message + t);
        e.initCause(t);
        throw e;
    }

    public static void closeAll(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    // Close failures are swallowed so one failing resource does not stop the rest
                    // from closing; null entries are skipped.
                    c.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static boolean isMobileNetwork() {
        Context context = DownloadExecutors.getAppContext();
        // With no app context yet the network cannot be queried, which is reported as not mobile.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Wi-Fi, a disconnected network or no active network all give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
