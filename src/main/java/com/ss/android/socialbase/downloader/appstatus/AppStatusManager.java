package com.ss.android.socialbase.downloader.appstatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Follows the app's started activities and tells listeners when it comes to or leaves the foreground. */
public class AppStatusManager implements Application.ActivityLifecycleCallbacks {
    public interface AppStatusChangeListener {
        void onAppForeground();

        void onAppBackground();
    }

    private static final AppStatusManager instance = new AppStatusManager();

    private final List<AppStatusChangeListener> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    private int startedCount;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public synchronized void init(Application app) {
        if (application == null && app != null) {
            application = app;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public void registerListener(AppStatusChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isAppForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            for (AppStatusChangeListener l : listeners) {
                l.onAppForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            for (AppStatusChangeListener l : listeners) {
                l.onAppBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
