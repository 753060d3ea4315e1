package com.ss.android.socialbase.downloader.downloader;

import android.app.Application;
import android.content.Context;

import com.ss.android.socialbase.downloader.appstatus.AppStatusManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The downloader's shared parts: the app context, the download thread pool and the download cache. */
public final class DownloadExecutors {
    private static volatile Context appContext;
    private static volatile ExecutorService downloadPool;
    private static final DownloadCache downloadCache = new DownloadCache();

    private DownloadExecutors() {
    }

    public static synchronized void setAppContext(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                AppStatusManager.getInstance().init((Application) appContext);
            }
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ExecutorService get() {
        if (downloadPool == null) {
            synchronized (DownloadExecutors.class) {
                if (downloadPool == null) {
                    downloadPool = Executors.newCachedThreadPool();
                }
            }
        }
        return downloadPool;
    }

    public static DownloadCache getDownloadCache() {
        return downloadCache;
    }
}
