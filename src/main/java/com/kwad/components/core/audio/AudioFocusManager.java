/*
 * Shares one request for music-stream audio focus among any number of listeners. The first
 * addListener asks AudioManager for focus, and removing the last listener gives it up. available
 * records whether the request was granted and then follows each focus change, and every listener
 * hears Occupied or Released as it flips. The singleton keeps the application context, so it holds
 * on to no activity.
 */
package com.kwad.components.core.audio;

import android.content.Context;
import android.media.AudioManager;

import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the audio focus while anyone listens, and tells them when another player takes or returns it. */
public final class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    /**
     * volatile lets the double-checked creation in getInstance hand out only a fully built object.
     */
    private static volatile AudioFocusManager instance;

    private final AudioManager audioManager;
    private final CopyOnWriteArrayList<OfflineOnAudioConflictListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts true before any request; read without the lock by isAvailable and the callback, hence
     * volatile.
     */
    private volatile boolean available = true;
    /**
     * Guarded by the instance lock; true from the first add until the last remove.
     */
    private boolean focusRequested;

    private AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioFocusManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioFocusManager.class) {
                if (instance == null) {
                    instance = new AudioFocusManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public boolean isAvailable() {
        return available;
    }

    public synchronized void addListener(OfflineOnAudioConflictListener listener) {
        listeners.addIfAbsent(listener);
        if (!focusRequested) {
            focusRequested = true;
            // A denied request sets available false and is not retried on later adds while
            // focusRequested stays true.
            available = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    public synchronized void removeListener(OfflineOnAudioConflictListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && focusRequested) {
            focusRequested = false;
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // the AUDIOFOCUS_GAIN kinds are positive, the AUDIOFOCUS_LOSS kinds negative
        available = focusChange > 0;
        // Runs on the thread AudioManager calls back on, without the lock; the copy-on-write list
        // lets it iterate while listeners change.
        for (OfflineOnAudioConflictListener listener : listeners) {
            if (available) {
                listener.onAudioBeReleased();
            } else {
                listener.onAudioBeOccupied();
            }
        }
    }
}
