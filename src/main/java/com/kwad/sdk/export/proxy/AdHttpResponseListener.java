package com.kwad.sdk.export.proxy;

public interface AdHttpResponseListener {
    void onResponseStart();

    /** totalSize is -1 when unknown; returning true stops the transfer. */
    boolean onResponseProgress(long downloadedSize, long totalSize);

    void onResponseEnd();
}
