package com.kwad.components.core.pending;

import android.app.Activity;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.sdk.core.lifecycle.ActivityLifecycleManager;
import com.kwad.sdk.core.lifecycle.LifecycleListenerAdapter;
import com.kwad.sdk.core.log.Logger;

/**
 * One-shot resume listener: back in the foreground, it removes itself and shows the ad
 */
final class ForegroundResumeListener extends LifecycleListenerAdapter {

    private final PendingShowTask task;

    public ForegroundResumeListener(PendingShowTask task) {
        this.task = task;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        ActivityLifecycleManager.getInstance().removeListener(this);
        Logger.d(a_2.a("", ""), a_2.a("", ""));
        task.showAd();
    }

}
