/*
 * Gates Android info logging behind one process-wide switch: info writes through Log.i only while
 * the last setDebug call passed true.
 */
package com.ss.android.socialbase.downloader.logger;

import android.util.Log;

/** The downloader's log: written only when debugging is on. */
public final class Logger {
    /**
     * volatile so a setDebug call made on one thread is seen by logging threads without locking.
     */
    private static volatile boolean debug;

    private Logger() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void info(String tag, String message) {
        if (debug) {
            Log.i(tag, message);
        }
    }
}
