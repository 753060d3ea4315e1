package com.ss.android.download.api.download;

/** How a download's events are labelled. */
public interface DownloadEventConfig {
}
