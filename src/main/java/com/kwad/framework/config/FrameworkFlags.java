package com.kwad.framework.config;

public final class FrameworkFlags {
    /** Debug builds print the stack traces of failed requests. */
    public static boolean isDebug = false;
}
