package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;

/** Keeps the callback of the last call, so the handler can answer through it later. */
public abstract class BaseJsHandler implements JsHandler {
    private JsCallback callback;

    @Override
    public void handle(String data, @NonNull JsCallback callback) {
        this.callback = callback;
    }

    protected final void sendResponse(JsonModel model) {
        if (callback != null) {
            callback.sendResult(model);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
