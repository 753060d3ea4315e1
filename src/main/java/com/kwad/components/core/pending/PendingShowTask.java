package com.kwad.components.core.pending;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.components.ad.init.ready.AdReadyComponent;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.BackgroundTask;

/**
 * How the show goes:
 * wait until the ad component is ready; then show at once if the app is in the foreground, else when it comes back
 */
final class PendingShowTask extends BackgroundTask {

    private final PendingShowManager owner;
    private final AdTemplate template;

    public PendingShowTask(PendingShowManager owner, AdTemplate template) {
        this.owner = owner;
        this.template = template;
    }

    @Override
    public final void doTask() {
        final AdReadyComponent adComponent =
                ComponentsManager.get(AdReadyComponent.class);
        if (adComponent != null && adComponent.isPending()) {
            adComponent.addReadyListener(new PendingAdReadyListener(this, adComponent));
        } else {
            tryShowWhenForeground();
        }
    }

    void tryShowWhenForeground() {
        if (!ActivityLifecycleManager.getInstance().isEnable()) {
            owner.getPendingFlag().set(false);
            return;
        }
        if (ActivityLifecycleManager.getInstance().getCurrentActivity() != null && ActivityLifecycleManager.getInstance().isAppOnForeground()) {
            showAd();
        } else {
            // show the ad only once the user can see it
            ActivityLifecycleManager.getInstance().addListener(new ForegroundResumeListener(this));
        }
    }

    void showAd() {
        Logger.d(a_2.a("", ""), a_2.a("", ""));
        owner.showPendingAd(template);
        owner.getPendingFlag().set(false);
        owner.getPendingKeys().remove(AdInfoHelper.getAdKey(AdTemplateHelper.getAdInfo(template)));
    }

}
