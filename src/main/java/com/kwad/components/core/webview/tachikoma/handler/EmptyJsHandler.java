package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;

public class EmptyJsHandler implements JsHandler {

    @Override
    public void handle(String data, @NonNull JsCallback callback) {
    }

    @Override
    @NonNull
    public final String getKey() {
        return a_2.a("", "");
    }

    @Override
    public final void onDestroy() {
    }
}
