package com.kwad.framework.debug;

public final class DebugFlags {
    /** Debug builds log which download proxy is in use. */
    public static boolean isDebug = false;
}
