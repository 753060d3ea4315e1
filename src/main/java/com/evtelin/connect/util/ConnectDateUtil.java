/*
 * Reads the current time as milliseconds or a Date, and formats a Date by pattern with US locale
 * symbols. Each call gets a new SimpleDateFormat, so no formatter is shared between threads.
 */
package com.evtelin.connect.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConnectDateUtil {

    public static long getCurrTimeToTimeMillis() {
        return System.currentTimeMillis();
    }

    public static Date getCurrTimeToDate() {
        return new Date(getCurrTimeToTimeMillis());
    }

    public static String toString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
