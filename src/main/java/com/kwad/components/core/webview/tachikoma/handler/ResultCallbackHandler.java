package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.components.core.webview.tachikoma.model.ResultModel;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultCallbackHandler implements JsHandler {
    private ResultListener resultListener;

    public final void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback callback) {
        if (resultListener != null) {
            ResultModel resultModel = new ResultModel();
            try {
                resultModel.parseJson(new JSONObject(data));
                resultListener.onResult(resultModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return a_2.a("", "");
    }

    @Override
    public final void onDestroy() {
        this.resultListener = null;
    }

    public interface ResultListener {
        void onResult(ResultModel resultModel);
    }
}
