package com.kwad.sdk.core.network;

/** The SDK's own result codes for requests that got no usable answer. */
public enum NetworkErrors {
    TIMEOUT(-1001, "request timed out"),
    NETWORK_ERROR(-1002, "network error");

    public final int errorCode;
    public final String msg;

    NetworkErrors(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
