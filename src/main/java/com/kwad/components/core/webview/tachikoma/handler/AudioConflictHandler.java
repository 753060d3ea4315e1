package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.wb.a_2;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.audio.AudioFocusManager;
import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;
import com.kwad.sdk.core.response.base.LiveMessageItemInfo;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.core.webview.bridge.JsHandler;
import com.kwad.sdk.service.ServiceProvider;

public final class AudioConflictHandler implements JsHandler {
    private JsCallback callback;
    private OfflineOnAudioConflictListener audioListener = new OfflineOnAudioConflictListener() {
        @Override
        public final void onAudioBeOccupied() {
            sendAudioState(2);
        }

        @Override
        public final void onAudioBeReleased() {
            sendAudioState(3);
        }
    };

    // State: 1 on registration, 2 when audio is occupied, 3 when it is released
    private void sendAudioState(int state) {
        AudioConflictInfo audioConflictInfo = new AudioConflictInfo();
        audioConflictInfo.available = AudioFocusManager.getInstance(ServiceProvider.getContext()).isAvailable();
        audioConflictInfo.state = state;
        if (callback != null) {
            callback.sendResult(audioConflictInfo);
        }
    }

    @Override
    public final void onDestroy() {
        AudioFocusManager.getInstance(ServiceProvider.getContext()).removeListener(this.audioListener);
        this.callback = null;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback callback) {
        this.callback = callback;
        AudioFocusManager.getInstance(ServiceProvider.getContext()).addListener(this.audioListener);
        sendAudioState(1);
    }

    @Override
    @NonNull
    public final String getKey() {
        return a_2.a("", "");
    }

    @KsJson
    public static class AudioConflictInfo extends LiveMessageItemInfo {
        public boolean available;
        public int state;
    }
}
