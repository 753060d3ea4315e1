package com.kwad.components.offline.api.core.api;

/** Told when another player takes the audio and when it gives it back. */
public interface OfflineOnAudioConflictListener {
    void onAudioBeOccupied();

    void onAudioBeReleased();
}
