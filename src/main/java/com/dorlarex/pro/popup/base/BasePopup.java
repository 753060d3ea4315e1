/*
 * Base for full-screen modal popups: it inflates the subclass layout, dims the background, centres
 * the content, ignores outside touches and back presses, and uses scale-fade animations. A static
 * map keyed by the activity's local class name keeps the latest shown popup, so showing one
 * dismisses the previous popup of the same activity class.
 */
package com.dorlarex.pro.popup.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.app.core.internal.d8.PopupAnimations;
import androidx.core.content.ContextCompat;

import com.dorlarex.pro.R;

import java.util.concurrent.ConcurrentHashMap;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePopup extends BasePopupWindow {

    /**
     * Separate from the map in BaseAdPopup, so an ad popup and a plain popup never replace each
     * other.
     */
    public static ConcurrentHashMap<String, BasePopup> instancePopup = new ConcurrentHashMap<>();
    public Activity mActivity;

    public BasePopup(Activity context) {
        super(context);
        mActivity = context;
        // getLayoutId runs before subclass fields are set, so it must return a value that does not
        // depend on them.
        setContentView(View.inflate(context, getLayoutId(), null));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_cb000000));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Removes the entry only if it still maps to this popup, leaving a newer replacement
        // registered.
        instancePopup.remove(getContext().getLocalClassName(), this);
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
        showPopupWindow();
        BasePopup oldPopup = instancePopup.get(getContext().getLocalClassName());
        if (oldPopup != null && oldPopup.isShowing()) {
            oldPopup.dismiss();
        }
        instancePopup.put(getContext().getLocalClassName(), this);
    }

}
