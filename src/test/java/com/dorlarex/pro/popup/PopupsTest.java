/*
 * Tests AgreementPopup and AdPopup on a plain Activity. It covers popup size, the highlighted app
 * name, the privacy link opening WebViewActivity, and consent being stored and logged. It also
 * checks that only one popup is kept per activity and that a feed ad is added to and removed from
 * AdPopup.
 */
package com.dorlarex.pro.popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.core.internal.a8.AppPrefs;
import androidx.appcompat.app.core.internal.a8.DensityUtil;
import androidx.appcompat.app.core.internal.ads.AdsInitializer;

import com.dorlarex.pro.R;
import com.dorlarex.pro.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import analytics.Analytics;
import me.jessyan.autosize.AutoSizeConfig;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private boolean consented;

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private AgreementPopup showAgreement() {
        // Clearing events lets counts be exact: one event on show, and a second after consent.
        Analytics.events.clear();
        AgreementPopup popup = new AgreementPopup(activity, () -> consented = true);
        popup.show();
        settle();
        assertTrue(popup.isShowing());
        assertEquals(1, Analytics.events.size());
        return popup;
    }

    @Test
    public void agreementShowsTheTermsAndStoresConsent() {
        AgreementPopup popup = showAgreement();
        // Sizes are specified in dp and compared after conversion through DensityUtil.dpToPx.
        assertEquals(DensityUtil.dpToPx(300), popup.getWidth());
        assertEquals(DensityUtil.dpToPx(435), popup.getHeight());
        Spanned text = (Spanned) ((TextView) popup.findViewById(R.id.spannable_text)).getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(activity.getColor(R.color.color_8b5cff), span.getForegroundColor());
        // The coloured span must begin where the app name first appears in the terms text.
        assertEquals(text.toString().indexOf(activity.getString(R.string.app_name)), text.getSpanStart(span));

        popup.findViewById(R.id.privacy_policy_uri).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The page is loaded by the WebView that is the first child of the activity's content
        // view.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1:8080/intl/privacy_policy.html", shadowOf(view).getLastLoadedUrl());

        popup.findViewById(R.id.tv_consent).performClick();
        settle();
        assertFalse(popup.isShowing());
        assertTrue(consented);
        // Consent is kept as the string "true".
        assertEquals("true", AppPrefs.get(""));
        assertEquals(2, Analytics.events.size());
    }

    @Test
    public void onePopupPerActivityAndTheFeedAdInTheAdPopup() {
        AgreementPopup first = showAgreement();
        // A second AgreementPopup on the same activity dismisses the first, so only the newest
        // stays showing.
        AgreementPopup second = showAgreement();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());

        // The ads SDK is initialised first so AdPopup can place a feed ad in adContainer.
        AdsInitializer.getInstance().init(activity);
        AdPopup ad = new AdPopup(activity);
        ad.show();
        settle();
        ViewGroup container = ad.findViewById(R.id.adContainer);
        assertEquals(1, container.getChildCount());
        assertEquals(AutoSizeConfig.getInstance().getScreenHeight(), ad.getHeight());
        // The popup fills the screen height from AutoSizeConfig over a colour-resource background.
        assertEquals(activity.getColor(R.color.color_cb000000), ((ColorDrawable) ad.getPopupBackground()).getColor());
        ad.findViewById(R.id.close).performClick();
        settle();
        assertFalse(ad.isShowing());
        // Closing also removes the ad view, leaving the container empty.
        assertEquals(0, container.getChildCount());
    }
}
