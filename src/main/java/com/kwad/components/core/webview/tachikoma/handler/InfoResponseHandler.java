package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.components.core.webview.tachikoma.model.MuteStatusModel;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class InfoResponseHandler implements JsHandler {
    private InfoListener infoListener;

    public final void setInfoListener(InfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback callback) {
        if (infoListener != null) {
            MuteStatusModel muteStatusModel = new MuteStatusModel();
            try {
                muteStatusModel.parseJson(new JSONObject(data));
                infoListener.onInfo(muteStatusModel);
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
        infoListener = null;
    }

    public interface InfoListener {
        void onInfo(MuteStatusModel muteStatusModel);
    }
}
