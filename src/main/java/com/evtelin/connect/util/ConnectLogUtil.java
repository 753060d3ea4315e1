/*
 * Joins the messages with spaces under the Connect tag and logs them at info level, or at error
 * level with the throwable's stack trace.
 */
package com.evtelin.connect.util;

import android.text.TextUtils;
import android.util.Log;

public class ConnectLogUtil {

    private static final String TAG = "Connect";

    public static void output(String... messages) {
        Log.i(TAG, TextUtils.join(" ", messages));
    }

    public static void output(Throwable throwable, String... messages) {
        Log.e(TAG, TextUtils.join(" ", messages), throwable);
    }
}
