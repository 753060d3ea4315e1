package com.ss.android.downloadlib;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the ad download library's storage work in order on one background thread. */
public class DownloadExecutor {
    private static final DownloadExecutor instance = new DownloadExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static DownloadExecutor getInstance() {
        return instance;
    }

    /** With offMainOnly, a task already off the main thread runs at once; else it is queued. */
    public void execute(Runnable task, boolean offMainOnly) {
        if (offMainOnly && Looper.myLooper() != Looper.getMainLooper()) {
            task.run();
        } else {
            executor.execute(task);
        }
    }
}
