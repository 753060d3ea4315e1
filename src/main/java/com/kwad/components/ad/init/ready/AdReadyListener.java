/*
 * The callback AdReadyComponent calls on each listener when notifyReady runs.
 */
package com.kwad.components.ad.init.ready;

public abstract class AdReadyListener {
    public abstract void onAdReady();
}
