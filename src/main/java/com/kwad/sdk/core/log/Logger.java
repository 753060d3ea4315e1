package com.kwad.sdk.core.log;

import android.util.Log;

import com.kwad.sdk.service.ServiceProvider;

/** The kwad SDK's log. */
public final class Logger {
    private static final String TAG = "KwadSdk";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Reports the exception as one the SDK caught, which logs it. */
    public static void printStackTrace(Throwable throwable) {
        ServiceProvider.reportSdkCaughtException(throwable);
    }

    /** Logs the exception only. */
    public static void printStackTraceOnly(Throwable throwable) {
        Log.w(TAG, "", throwable);
    }
}
