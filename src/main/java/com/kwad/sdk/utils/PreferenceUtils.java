/*
 * Reads and writes single booleans in a named private SharedPreferences file of the context that
 * ServiceProvider holds.
 */
package com.kwad.sdk.utils;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

/** Values kept in the SDK context's shared preferences. */
public final class PreferenceUtils {
    public static boolean readBoolean(String name, String key, boolean defaultValue) {
        // ServiceProvider.init must have run first; before that getContext returns null and this
        // throws NullPointerException.
        return ServiceProvider.getContext().getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void writeBoolean(String name, String key, boolean value) {
        // apply queues the write asynchronously; readers in this process still see the value at
        // once.
        ServiceProvider.getContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
