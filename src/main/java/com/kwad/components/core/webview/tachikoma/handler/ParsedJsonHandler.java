package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.components.core.webview.tachikoma.model.ShowInfoModel;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ParsedJsonHandler implements JsHandler {

    @Override
    public final void handle(String data, @NonNull JsCallback callback) {
        ShowInfoModel showInfoModel = new ShowInfoModel();
        try {
            showInfoModel.parseJson(new JSONObject(data));
            onResult(showInfoModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return a_2.a("", "");
    }

    public void onResult(ShowInfoModel showInfoModel) {
    }

    @Override
    public final void onDestroy() {
    }
}
