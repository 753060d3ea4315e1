/*
 * Null or zero-length text counts as empty; whitespace-only text does not.
 */
package com.tencent.mm.opensdk.utils;

public final class Util {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() <= 0;
    }
}
