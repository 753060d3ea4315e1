package com.ss.android.socialbase.downloader.f;

/** Thrown to a waiting taker when its pool or reader was cancelled. */
public class StoppedException extends Exception {
    public StoppedException(String message) {
        super(message);
    }
}
