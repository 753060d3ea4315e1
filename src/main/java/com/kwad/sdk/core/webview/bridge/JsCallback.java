package com.kwad.sdk.core.webview.bridge;

import com.kwad.sdk.core.JsonModel;

/** Hands a handler's answer back to the calling page. */
public interface JsCallback {
    void sendResult(JsonModel result);
}
