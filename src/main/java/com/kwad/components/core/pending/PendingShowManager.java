/*
 * Allows only one interstitial show to be pending at a time. showPending claims pendingFlag,
 * records the ad's key in pendingKeys and posts a PendingShowTask to the UI thread. That task
 * reaches back through the package-private getters and showPendingAd, which shows an
 * InterstitialOverlay with the stored listener.
 */
package com.kwad.components.core.pending;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ThreadUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Where a pending interstitial show starts: one at a time, shown by PendingShowTask when it can be seen. */
public final class PendingShowManager {
    private final AtomicBoolean pendingFlag = new AtomicBoolean();
    private final Set<String> pendingKeys = ConcurrentHashMap.newKeySet();
    private OverlayListener overlayListener;

    /** Returns false while another show is pending. */
    public boolean showPending(AdTemplate template, OverlayListener listener) {
        // compareAndSet makes the check and the claim one step, so two callers cannot both get
        // through; nothing in this class clears the flag.
        if (!pendingFlag.compareAndSet(false, true)) {
            return false;
        }
        // One listener field is enough because only one show can be pending; it is stored before
        // the task is posted, and showPendingAd later passes it on.
        overlayListener = listener;
        pendingKeys.add(AdInfoHelper.getAdKey(AdTemplateHelper.getAdInfo(template)));
        ThreadUtils.postOnUiThread(new PendingShowTask(this, template));
        return true;
    }

    AtomicBoolean getPendingFlag() {
        return pendingFlag;
    }

    Set<String> getPendingKeys() {
        return pendingKeys;
    }

    void showPendingAd(AdTemplate template) {
        new InterstitialOverlay().show(template, overlayListener);
    }
}
