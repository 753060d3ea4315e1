package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Told when the user deletes a download task from the delete dialog.
 */
public interface TaskDeleteListener {

    void onDelete(DownloadInfo downloadInfo);
}
