package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

public class DefaultJsHandler extends BaseJsHandler {

    @Override
    @NonNull
    public final String getKey() {
        return a_2.a("", "");
    }
}
