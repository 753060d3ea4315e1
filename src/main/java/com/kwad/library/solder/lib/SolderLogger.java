/*
 * Writes error-level Android log entries under one fixed tag. Every overload builds its text with
 * buildMessage, which joins msg, reason and getExtraInfo, which returns an empty string.
 */
package com.kwad.library.solder.lib;

import android.util.Log;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

public final class SolderLogger {

    public static void e(String msg, String reason) {
        Log.e(StringDecoder.decode("", ""), buildMessage(msg, reason));
    }

    /**
     * Passes an empty reason, so the logged text holds msg, the separators and the throwable.
     */
    public static void e(String msg, Throwable e) {
        Log.e(StringDecoder.decode("", ""), buildMessage(msg, ""), e);
    }

    public static void e(String msg, String reason, Throwable e) {
        Log.e(StringDecoder.decode("", ""), buildMessage(msg, reason), e);
    }

    private static String buildMessage(String msg, String reason) {
        return new StringBuilder(StringDecoder.decode("", "")).append(msg)
                .append(StringDecoder.decode("", "")).append(reason)
                .append(" ").append(getExtraInfo()).toString();
    }

    private static String getExtraInfo() {
        return "";
    }
}
