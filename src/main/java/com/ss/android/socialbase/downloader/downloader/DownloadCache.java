/*
 * Keeps one DownloadInfo per download id in a SparseArray. Every access locks the array itself,
 * because SparseArray is not thread-safe.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** The downloads known to this process, by id. */
public class DownloadCache {
    private final SparseArray<DownloadInfo> infos = new SparseArray<>();

    public DownloadInfo getDownloadInfo(int id) {
        synchronized (infos) {
            return infos.get(id);
        }
    }

    public void updateDownloadInfo(DownloadInfo info) {
        // Null is ignored. An info whose id is already present replaces the old entry.
        if (info == null) {
            return;
        }
        synchronized (infos) {
            infos.put(info.getId(), info);
        }
    }
}
