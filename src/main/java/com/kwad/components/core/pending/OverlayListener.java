/*
 * Passed to InterstitialOverlay.show to hear that the overlay was shown and dismissed.
 */
package com.kwad.components.core.pending;

public interface OverlayListener {
    void onOverlayShown();

    void onOverlayDismissed();
}
