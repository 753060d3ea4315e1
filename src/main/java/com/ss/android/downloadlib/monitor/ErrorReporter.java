/*
 * A singleton whose report only writes the message to the Android log at warning level under the
 * tag ErrorReporter.
 */
package com.ss.android.downloadlib.monitor;

import android.util.Log;

/** Reports states the library should never reach. */
public class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void report(String message) {
        Log.w("ErrorReporter", message);
    }
}
