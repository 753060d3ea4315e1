package com.kwad.sdk.core.lifecycle;

import android.app.Activity;

/** A listener that ignores every event; subclasses take the ones they need. */
public class LifecycleListenerAdapter implements LifecycleListener<Activity> {
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
