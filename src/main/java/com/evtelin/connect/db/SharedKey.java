/*
 * Holds preference key names as constants computed once at class load by StringDecoder.
 */
package com.evtelin.connect.db;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

public class SharedKey {

    public static final String MARK_ID = StringDecoder.decode("", "");
    public static final String RETAIN_IMPRINT = StringDecoder.decode("", "");
}
