/*
 * A single process-wide entry to the downloads. It finds downloads in the shared DownloadCache,
 * moves them between states, and keeps notification listeners and file Uri providers keyed by
 * download id. Every getInstance call also passes its context to DownloadExecutors.setAppContext.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;

/** Entry to the downloads: looks them up, changes their state and holds their per-download depends. */
public class Downloader {
    private static volatile Downloader instance;

    private final SparseArray<DownloadNotificationEventListener> eventListeners = new SparseArray<>();
    private final SparseArray<IDownloadFileUriProvider> uriProviders = new SparseArray<>();

    private Downloader() {
    }

    public static Downloader getInstance(Context context) {
        // Runs on every call, not only the first, so each context passed refreshes the shared app
        // context. A null context leaves it unchanged.
        DownloadExecutors.setAppContext(context);
        // Double-checked creation. The volatile field makes the new instance visible to other
        // threads once it is set.
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    public DownloadInfo getDownloadInfo(int id) {
        return DownloadExecutors.getDownloadCache().getDownloadInfo(id);
    }

    public void pause(int id) {
        setStatus(id, DownloadInfo.STATUS_PAUSED);
    }

    public void resume(int id) {
        setStatus(id, DownloadInfo.STATUS_PREPARE);
    }

    /**
     * The notification is cancelled even when no download has this id, though the status change is
     * then skipped.
     */
    public void cancel(int id) {
        setStatus(id, DownloadInfo.STATUS_CANCELED);
        DownloadNotificationManager.getInstance().cancelNotification(id);
    }

    private void setStatus(int id, int status) {
        // An unknown id is ignored and nothing is created for it. The same object is put back
        // under info.getId().
        DownloadInfo info = getDownloadInfo(id);
        if (info != null) {
            info.setStatus(status);
            DownloadExecutors.getDownloadCache().updateDownloadInfo(info);
        }
    }

    /**
     * Keyed by download id. A second call for the same id replaces the listener, and a null
     * listener is stored as the value.
     */
    public synchronized void setDownloadNotificationEventListener(int id, DownloadNotificationEventListener listener) {
        eventListeners.put(id, listener);
    }

    /**
     * Null when no listener was set for this id.
     */
    public synchronized DownloadNotificationEventListener getDownloadNotificationEventListener(int id) {
        return eventListeners.get(id);
    }

    /**
     * One provider per download id. A later call for the same id replaces the earlier provider.
     */
    public synchronized void setDownloadFileUriProvider(int id, IDownloadFileUriProvider provider) {
        uriProviders.put(id, provider);
    }

    public synchronized IDownloadFileUriProvider getDownloadFileUriProvider(int id) {
        return uriProviders.get(id);
    }
}
