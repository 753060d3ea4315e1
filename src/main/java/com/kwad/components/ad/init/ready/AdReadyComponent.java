package com.kwad.components.ad.init.ready;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ad component: pending until its start is done, then it tells the listeners waiting for it. */
public class AdReadyComponent {
    private final List<AdReadyListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean pending = true;

    public boolean isPending() {
        return pending;
    }

    public void addReadyListener(AdReadyListener listener) {
        listeners.add(listener);
    }

    public void removeReadyListener(AdReadyListener listener) {
        listeners.remove(listener);
    }

    public void notifyReady() {
        pending = false;
        for (AdReadyListener listener : listeners) {
            listener.onAdReady();
        }
    }
}
