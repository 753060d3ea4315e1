package com.kwad.sdk.export.proxy;

/** Notifies an optional listener; a null listener is skipped. */
public final class AdHttpResponseHelper {
    public static void notifyResponseStart(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseStart();
        }
    }

    /** Returns true when the listener asks to stop the transfer. */
    public static boolean notifyResponseProgress(AdHttpResponseListener listener, long downloadedSize, long totalSize) {
        return listener != null && listener.onResponseProgress(downloadedSize, totalSize);
    }

    public static void notifyResponseEnd(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseEnd();
        }
    }
}
