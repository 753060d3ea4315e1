package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;

/** What to download for an ad. */
public interface DownloadModel {
    long getId();

    String getDownloadUrl();

    String getPackageName();

    DeepLink getDeepLink();
}
