package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

/** The app context of the ad download library: the downloader's. */
public final class DownloadContext {
    private DownloadContext() {
    }

    public static Context getContext() {
        return DownloadExecutors.getAppContext();
    }
}
