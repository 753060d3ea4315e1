/*
 * Turns a throwable into text by printing its stack trace into an in-memory writer.
 */
package com.kwad.sdk.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ThrowableUtils {
    /** The throwable's full stack trace, causes included. */
    public static String describe(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // A null throwable throws NullPointerException here.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
