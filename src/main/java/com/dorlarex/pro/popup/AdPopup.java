package com.dorlarex.pro.popup;

import android.app.Activity;

import com.dorlarex.pro.R;
import com.dorlarex.pro.popup.base.BaseAdPopup;

/** The feed ad in a popup, with a control to close it. */
public class AdPopup extends BaseAdPopup {

    public AdPopup(Activity activity) {
        super(activity);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_ad;
    }
}
