package com.kwad.components.core.pending;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.sdk.core.lifecycle.ActivityLifecycleManager;
import com.kwad.sdk.core.lifecycle.LifecycleListener;
import com.kwad.sdk.core.lifecycle.LifecycleListenerAdapter;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.wrapper.ContextWrapHelper;

import java.lang.ref.WeakReference;

/**
 * An overlay added straight onto the current activity's content view.
 */
public final class InterstitialOverlay implements OverlayCallback {

    private static WeakReference<Window> sWindow;

    private WeakReference<Activity> activityRef;
    private OverlayListener listener;
    private OverlayView overlayView;
    private ViewGroup contentView;
    private boolean dismissed;

    private final LifecycleListener<Activity> lifecycleListener = new LifecycleListenerAdapter() {
        @Override
        public final void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            if (activity.equals(activityRef.get())) {
                doDismiss();
            }
        }
    };

    public static void setWindow(Window window) {
        sWindow = new WeakReference<>(window);
    }

    public static void clearWindow() {
        if (sWindow != null) {
            sWindow.clear();
        }
        sWindow = null;
    }

    public final boolean show(AdTemplate template, OverlayListener listener) {
        try {
            this.listener = listener;
            Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                Logger.d(a_2.a("", ""), new StringBuilder(a_2.a("", "")).append(activity).toString());
                return false;
            }
            Window window = sWindow != null && sWindow.get() != null ? sWindow.get() : activity.getWindow();
            View content = window.getDecorView().findViewById(android.R.id.content);
            if (!(content instanceof ViewGroup)) {
                return false;
            }
            activityRef = new WeakReference<>(activity);
            Context themedContext = ContextWrapHelper.wrapContextIfNeed(activity);
            overlayView = new OverlayView(themedContext, template, this);
            ActivityLifecycleManager.getInstance().addListener(lifecycleListener);
            contentView = (ViewGroup) content;
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.addView(overlayView, params);
            this.listener.onOverlayShown();
            return true;
        } catch (Throwable e) {
            Logger.d(a_2.a("", ""), new StringBuilder(a_2.a("", "")).append(e).toString());
            Logger.printStackTrace(e);
            return false;
        }
    }

    @Override
    public final void onOverlayClosed() {
        doDismiss();
    }

    private void doDismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        listener.onOverlayDismissed();
        if (contentView != null && overlayView != null) {
            contentView.removeView(overlayView);
        }
        ActivityLifecycleManager.getInstance().removeListener(lifecycleListener);
    }
}
