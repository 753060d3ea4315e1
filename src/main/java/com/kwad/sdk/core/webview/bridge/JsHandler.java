package com.kwad.sdk.core.webview.bridge;

import androidx.annotation.NonNull;

/** Answers the bridge calls made under its key. */
public interface JsHandler {
    void handle(String data, @NonNull JsCallback callback);

    @NonNull
    String getKey();

    void onDestroy();
}
