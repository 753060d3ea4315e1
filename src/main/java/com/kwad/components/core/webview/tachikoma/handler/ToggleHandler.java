package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.components.core.webview.tachikoma.model.ToggleModel;
import com.kwad.sdk.core.webview.bridge.JsCallback;

public final class ToggleHandler extends BaseJsHandler {
    private boolean enable = true;

    public final void dispatchEvent(ToggleModel toggleModel) {
        if (this.enable) {
            super.sendResponse(toggleModel);
        }
    }

    @Override
    public final void handle(String data, @NonNull JsCallback callback) {
        super.handle(data, callback);
    }

    @Override
    @NonNull
    public final String getKey() {
        return a_2.a("", "");
    }
}
