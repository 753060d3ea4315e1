// Stand-in for the ad SDK's feed ad (com.bytedance.sdk.openadsdk): a plain labelled view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class TTFeedAd {
    private final Context context;
    private TextView adView;

    public TTFeedAd(Context context) {
        this.context = context;
    }

    public View getAdView() {
        if (adView == null) {
            adView = new TextView(context);
            adView.setText("Ad");
            adView.setBackgroundColor(Color.LTGRAY);
        }
        return adView;
    }

    public void destroy() {
        adView = null;
    }
}
