/*
 * Tracks the app's activities through one process-wide instance, which receives callbacks only
 * after init registers it with the Application. On resume it records the activity as current,
 * marks the app as foreground and notifies the listeners. On pause it clears the foreground flag.
 * On destroy it forgets the current activity if that activity is the one destroyed, then notifies
 * the listeners. The other lifecycle callbacks do nothing.
 */
package com.kwad.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Follows the app's activities: the current one, whether the app is in the foreground, and listeners. */
public final class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();

    /**
     * Copy-on-write, so a listener can add or remove itself while a notification loop is iterating
     * without a ConcurrentModificationException.
     */
    private final List<LifecycleListener<Activity>> listeners = new CopyOnWriteArrayList<>();
    /**
     * Weak, so holding the current activity never keeps a finished activity in memory. It starts
     * empty, so getCurrentActivity returns null before the first resume.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private volatile boolean foreground;
    private volatile boolean enable;

    public static ActivityLifecycleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        enable = true;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public boolean isAppOnForeground() {
        return foreground;
    }

    public void addListener(LifecycleListener<Activity> listener) {
        listeners.add(listener);
    }

    public void removeListener(LifecycleListener<Activity> listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        foreground = true;
        for (LifecycleListener<Activity> listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // When switching activities the outgoing one pauses before the next one resumes, so
        // foreground is false only briefly during the switch.
        foreground = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity, so destroying an activity in the back stack keeps the resumed one
        // as current.
        if (activity == currentActivity.get()) {
            currentActivity.clear();
        }
        for (LifecycleListener<Activity> listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
