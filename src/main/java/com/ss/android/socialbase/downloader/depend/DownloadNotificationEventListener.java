package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told of what the user did with a download's notification (event 10: the task was deleted). */
public interface DownloadNotificationEventListener {
    void onNotificationEvent(int event, DownloadInfo info, String source, String extra);
}
