/*
 * Holds one process-wide Android Context in a one-element static array; setContext must run before
 * getContext, which throws a RuntimeException while the slot is still null.
 */
package com.evtelin.connect.cache;

import android.content.Context;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

public class ContextLocal {

    public static final Context[] contexts = new Context[1];

    public static Context getContext() {
        if (contexts[0] == null) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        return contexts[0];
    }

    public static void setContext(Context context) {
        contexts[0] = context;
    }
}
