package com.ss.android.socialbase.downloader.constants;

public final class DownloadConstants {
    /** Prefix of the intent actions the downloader sends. */
    public static final String ACTION_PREFIX = "com.ss.android.socialbase.downloader.";

    private DownloadConstants() {
    }
}
