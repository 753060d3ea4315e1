/*
 * Holds one shared Gson instance; toJson serializes any object through it.
 */
package com.evtelin.connect.util;

import com.google.gson.Gson;

public class ConnectJsonUtil {

    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
