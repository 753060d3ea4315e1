package com.kwad.components.core.pending;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kwad.sdk.core.response.model.AdTemplate;

/** The ad over the activity's content, with a close control. */
public final class OverlayView extends FrameLayout {

    public OverlayView(Context context, AdTemplate template, OverlayCallback callback) {
        super(context);
        setBackgroundColor(0xCC000000);
        // takes the touches, so the content under the ad is not clicked through it
        setClickable(true);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription("Close");
        close.setOnClickListener(v -> callback.onOverlayClosed());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
