package com.kwad.components.core.pending;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.components.ad.init.ready.AdReadyComponent;
import com.kwad.components.ad.init.ready.AdReadyListener;
import com.kwad.sdk.core.log.Logger;

/**
 * One-shot ready listener: once ready, it removes itself and checks the foreground
 */
final class PendingAdReadyListener extends AdReadyListener {

    private final PendingShowTask task;
    private final AdReadyComponent adComponent;

    public PendingAdReadyListener(PendingShowTask task, AdReadyComponent adComponent) {
        this.task = task;
        this.adComponent = adComponent;
    }

    @Override
    public final void onAdReady() {
        adComponent.removeReadyListener(this);
        task.tryShowWhenForeground();
        Logger.d(a_2.a("", ""), a_2.a("", ""));
    }

}
