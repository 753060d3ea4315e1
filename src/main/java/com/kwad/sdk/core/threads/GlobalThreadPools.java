/*
 * Holds one cached pool, built when the class loads, whose threads are all named kwad-global.
 */
package com.kwad.sdk.core.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The thread pool the SDK's small background jobs share. */
public final class GlobalThreadPools {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "kwad-global");
        // Daemon threads do not keep the JVM alive, so idle pool threads never hold up process
        // exit.
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
