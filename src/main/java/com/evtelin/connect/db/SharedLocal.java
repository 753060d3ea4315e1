/*
 * Reads and writes string values in one private SharedPreferences file obtained through
 * ContextLocal, so ContextLocal.setContext must be called first or every access with a non-null
 * key throws.
 */
package com.evtelin.connect.db;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.evtelin.connect.cache.ContextLocal;

public class SharedLocal {

    /**
     * A null key returns null before the context is touched; a key never stored also returns null.
     */
    public static String getStr(String key) {
        if (key == null) {
            return null;
        }
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getString(key, null);
    }

    public static void putStr(String key, String value) {
        if (key == null) {
            return;
        }
        SharedPreferences preferences = getSharedPreferences();
        // apply writes to disk in the background, while the new value is visible to getStr right
        // away.
        preferences.edit().putString(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        Context context = ContextLocal.getContext();
        return context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
    }
}
