/*
 * Subclasses put their work in doTask; run is final and only delegates to it.
 */
package com.kwad.sdk.utils;

/** A job for TaskExecutor. */
public abstract class BackgroundTask implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        doTask();
    }
}
