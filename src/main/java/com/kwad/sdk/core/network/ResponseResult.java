package com.kwad.sdk.core.network;

/**
 * The outcome of one HttpUtils request: code is the HTTP status, or a NetworkErrors code when the
 * request failed; httpCode is the status received, or -1.
 */
public class ResponseResult {
    public int code;
    public int httpCode;
    public String body;
    public Exception exception;
}
