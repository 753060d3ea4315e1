/*
 * Base for modal popups that host a feed ad: the constructor inflates the subclass layout at full
 * screen height, takes a cached ad if one exists and renders it into the view with id adContainer,
 * and dismissal removes it from the renderer. A static map keyed by the activity's local class
 * name holds the latest shown popup; show registers the new one after dismissing the older, and
 * onDismiss unregisters it.
 */
package com.dorlarex.pro.popup.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.app.core.internal.d8.PopupAnimations;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dorlarex.pro.R;

import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.autosize.AutoSizeConfig;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseAdPopup extends BasePopupWindow {
    private final FrameLayout mAdContainer;
    /**
     * One slot per activity class name, so two instances of the same activity class share a slot.
     */
    public static ConcurrentHashMap<String, BaseAdPopup> instancePopup = new ConcurrentHashMap<>();
    public Activity mActivity;

    public BaseAdPopup(Activity context) {
        super(context);
        mActivity = context;
        // getLayoutId is called from this constructor before subclass fields are set, so
        // implementations must not depend on their own fields.
        setContentView(View.inflate(context, getLayoutId(), null));

        setHeight(AutoSizeConfig.getInstance().getScreenHeight());
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_cb000000));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        // With outside touch and back both disabled, only an explicit dismiss closes the popup.
        setBackPressEnable(false);
        mAdContainer = findViewById(R.id.adContainer);
        // take returns null when no ad is cached; the popup then shows with an empty container.
        TTFeedAd ad = androidx.appcompat.app.core.internal.v7.FeedAdCache.getInstance().take(mActivity);
        if (ad != null) {
            androidx.appcompat.app.core.internal.v7.FeedAdRenderer.getInstance().show(mActivity, mAdContainer, ad);
        }

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The two-argument remove drops the entry only if it still maps to this popup, so an older
        // popup dismissed by show cannot remove the newer one that replaced it.
        instancePopup.remove(getContext().getLocalClassName(), this);
        androidx.appcompat.app.core.internal.v7.FeedAdRenderer.getInstance().remove(mAdContainer);
    }

    public abstract int getLayoutId();


    @Override
    public Animation onCreateShowAnimation() {
        return PopupAnimations.ScaleFade.show();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return PopupAnimations.ScaleFade.dismiss();
    }


    public void show() {
        // The new popup is shown before the old one is dismissed, so the two overlap briefly.
        showPopupWindow();
        BaseAdPopup oldPopup = instancePopup.get(getContext().getLocalClassName());
        if (oldPopup != null && oldPopup.isShowing()) {
            oldPopup.dismiss();
        }
        instancePopup.put(getContext().getLocalClassName(), this);
    }

}
