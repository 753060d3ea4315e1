package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.LiveMessageItemInfo;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponseHandler implements JsHandler {
    private ErrorListener errorListener;

    public final void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback callback) {
        if (errorListener != null) {
            ErrorResponse errorResponse = new ErrorResponse();
            try {
                errorResponse.parseJson(new JSONObject(data));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                errorListener.onError(errorResponse);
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
        errorListener = null;
    }

    @KsJson
    public static class ErrorResponse extends LiveMessageItemInfo {
        public int errorCode;
        public String errorMsg;
        public int status;
    }

    public interface ErrorListener {
        void onError(ErrorResponse errorResponse);
    }
}
