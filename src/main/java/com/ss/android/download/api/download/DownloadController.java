package com.ss.android.download.api.download;

/** How a download behaves when started from an ad. */
public interface DownloadController {
}
