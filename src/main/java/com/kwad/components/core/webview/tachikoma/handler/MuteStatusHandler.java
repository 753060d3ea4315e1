package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.components.core.webview.tachikoma.model.MuteStatusModel;
import com.kwad.sdk.core.webview.bridge.JsCallback;

public final class MuteStatusHandler extends BaseJsHandler {
    private MuteChecker muteChecker;

    public final void setMuteChecker(MuteChecker muteChecker) {
        this.muteChecker = muteChecker;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback callback) {
        super.handle(data, callback);
        if (muteChecker != null) {
            MuteStatusModel muteStatusModel = new MuteStatusModel();
            muteStatusModel.muted = muteChecker.isMuted();
            callback.sendResult(muteStatusModel);
        }
    }

    public final void sendMuteStatus(MuteStatusModel muteStatusModel) {
        super.sendResponse(muteStatusModel);
    }

    @Override
    @NonNull
    public final String getKey() {
        return a_2.a("", "");
    }

    public interface MuteChecker {
        boolean isMuted();
    }
}
