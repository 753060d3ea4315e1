package com.kwad.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background tasks one after another, in the order given. */
public final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kwad-task");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(BackgroundTask task) {
        EXECUTOR.execute(task);
    }
}
