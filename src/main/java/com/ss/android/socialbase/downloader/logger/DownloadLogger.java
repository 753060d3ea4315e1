package com.ss.android.socialbase.downloader.logger;

/** The download core's own log tag over Logger. */
public final class DownloadLogger {
    private DownloadLogger() {
    }

    public static void log(String message) {
        Logger.info("Downloader", message);
    }
}
