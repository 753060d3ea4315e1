package com.kwad.components.core.pending;

/** What the overlay's view tells its overlay. */
public interface OverlayCallback {
    void onOverlayClosed();
}
