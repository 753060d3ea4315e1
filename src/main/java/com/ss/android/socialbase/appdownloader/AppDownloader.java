package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

/**
 * The app-level side of the downloader: what the install intents need to share downloaded files.
 */
public class AppDownloader {

    private static final AppDownloader instance = new AppDownloader();

    public static AppDownloader getInstance() {
        return instance;
    }

    /** The file provider authority the app declares for downloads: its package name + ".fileprovider". */
    public String getFileProviderAuthority() {
        Context context = DownloadExecutors.getAppContext();
        return context == null ? null : context.getPackageName() + ".fileprovider";
    }
}
