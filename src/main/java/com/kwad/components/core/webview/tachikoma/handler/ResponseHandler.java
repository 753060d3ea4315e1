package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.components.core.webview.tachikoma.model.TaskResultModel;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements JsHandler {
    private ResponseListener responseListener;

    public final void setResponseListener(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback callback) {
        if (responseListener != null) {
            TaskResultModel taskResultModel = new TaskResultModel();
            try {
                taskResultModel.parseJson(new JSONObject(data));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                responseListener.onResponse(taskResultModel);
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
        responseListener = null;
    }

    public interface ResponseListener {
        void onResponse(TaskResultModel taskResultModel);
    }
}
