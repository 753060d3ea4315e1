/*
 * Posts runnables to the main thread through one Handler bound to the main Looper.
 */
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public static void postOnUiThread(Runnable runnable) {
        UI_HANDLER.post(runnable);
    }
}
