/*
 * Shows a fixed 300 by 435 dp consent dialog whose text has the app name coloured, two links that
 * open a web page picked by the current language, and accept and refuse buttons. Showing,
 * accepting and refusing each send a tracking event with a small JSON payload. Accepting dismisses
 * the popup, stores a true flag in AppPrefs and notifies the callback; refusing dismisses it,
 * finishes the activity and ends the process. Layout and animations reach BasePopup through the
 * overrides at the end.
 */
package com.dorlarex.pro.popup;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.core.internal.a8.AppPrefs;
import androidx.appcompat.app.core.internal.a8.DensityUtil;
import androidx.core.content.ContextCompat;

import com.dorlarex.pro.R;
import com.dorlarex.pro.popup.base.BasePopup;
import com.dorlarex.pro.webview.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementPopup extends BasePopup {

    /**
     * May be null; accepting then only stores the flag.
     */
    private final ConsentCallback callback;

    public AgreementPopup(Activity activity, ConsentCallback callback) {
        super(activity);
        this.callback = callback;
        // Runs after super, which has already inflated the layout from getLayoutId, so the
        // findViewById calls below find their views.
        init(activity);
    }

    private void init(Activity activity) {
        setHeight(DensityUtil.dpToPx(435.0F));
        setWidth(DensityUtil.dpToPx(300.0F));

        TextView spannableTextView = findViewById(R.id.spannable_text);
        TextView refusedTextView = findViewById(R.id.tv_refused);
        TextView consentTextView = findViewById(R.id.tv_consent);
        TextView userAgreementTextView = findViewById(R.id.user_private_uri);
        TextView privacyPolicyTextView = findViewById(R.id.privacy_policy_uri);
        String spannableText = activity.getString(R.string.user_agreement_and_privacy_policy_context, activity.getString(R.string.app_name));

        SpannableString style = new SpannableString(spannableText);
        // The app name was substituted into this text above, so indexOf finds it; for a name of
        // length 6 found at index 10 the span covers 10 to 16, end exclusive.
        int startIndex = spannableText.indexOf(activity.getString(R.string.app_name));
        int endIndex = startIndex + activity.getString(R.string.app_name).length();
        // mActivity is the same activity passed to the constructor, stored by BasePopup.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_8b5cff)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableTextView.setText(style);
        userAgreementTextView.setOnClickListener(v -> {
            // If the current language equals the compared string the local user agreement page
            // opens, otherwise the international one; the same choice is made for the privacy
            // policy below.
            WebViewActivity.start(mActivity,
                    TextUtils.equals(androidx.appcompat.app.core.internal.a8.LocaleUtil.getLanguage(),
                            androidx.appcompat.app.core.internal.wb.a_2.a("", ""))
                            ? androidx.appcompat.app.core.internal.u7.e.AgreementPages.url(androidx.appcompat.app.core.internal.u7.e.AgreementPages.localUserAgreement)
                            : androidx.appcompat.app.core.internal.u7.e.AgreementPages.url(androidx.appcompat.app.core.internal.u7.e.AgreementPages.intlUserAgreement),
                    androidx.appcompat.app.core.internal.wb.a_2.a("", ""));
        });
        privacyPolicyTextView.setOnClickListener(v -> {
            WebViewActivity.start(mActivity,
                    TextUtils.equals(androidx.appcompat.app.core.internal.a8.LocaleUtil.getLanguage(),
                            androidx.appcompat.app.core.internal.wb.a_2.a("", ""))
                            ? androidx.appcompat.app.core.internal.u7.e.AgreementPages.url(androidx.appcompat.app.core.internal.u7.e.AgreementPages.localPrivacyPolicy)
                            : androidx.appcompat.app.core.internal.u7.e.AgreementPages.url(androidx.appcompat.app.core.internal.u7.e.AgreementPages.intlPrivacyPolicy),
                    androidx.appcompat.app.core.internal.wb.a_2.a("", ""));
        });
        consentTextView.setOnClickListener(v -> {

            // A JSONException is caught and only printed, so the event is still tracked with
            // whatever keys were added before it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(androidx.appcompat.app.core.internal.wb.a_2.a("", ""),
                        androidx.appcompat.app.core.internal.wb.a_2.a("", ""));
                jsonObject.put(androidx.appcompat.app.core.internal.wb.a_2.a("", ""),
                        androidx.appcompat.app.core.internal.wb.a_2.a("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            androidx.appcompat.app.core.internal.z7.d.EventTracker.track(androidx.appcompat.app.core.internal.wb.a_2.a("", ""), jsonObject);

            // The flag is stored before the callback runs, so code in onConsent already sees
            // consent as saved.
            dismiss();
            AppPrefs.put(androidx.appcompat.app.core.internal.wb.a_2.a("", ""), Boolean.TRUE);
            if (callback != null) {
                callback.onConsent();
            }
        });
        // Refusing has no callback; it closes the screen and the app instead.
        refusedTextView.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(androidx.appcompat.app.core.internal.wb.a_2.a("", ""),
                        androidx.appcompat.app.core.internal.wb.a_2.a("", ""));
                jsonObject.put(androidx.appcompat.app.core.internal.wb.a_2.a("", ""),
                        androidx.appcompat.app.core.internal.wb.a_2.a("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            androidx.appcompat.app.core.internal.z7.d.EventTracker.track(androidx.appcompat.app.core.internal.wb.a_2.a("", ""), jsonObject);
            dismiss();
            activity.finish();
            // Ends the whole process right after finish, so nothing queued to run after this
            // handler, such as the dismiss animation, is certain to complete.
            System.exit(0);
        });
    }

    @Override
    public void show() {
        // The base show runs first, which also dismisses any older popup from the same activity
        // class, then the show event is tracked.
        super.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(androidx.appcompat.app.core.internal.wb.a_2.a("", ""),
                    androidx.appcompat.app.core.internal.wb.a_2.a("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        androidx.appcompat.app.core.internal.z7.d.EventTracker.track(androidx.appcompat.app.core.internal.wb.a_2.a("", ""), jsonObject);
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_user_and_privacy_agreement;
    }


    @Override
    public Animation onCreateShowAnimation() {
        return androidx.appcompat.app.core.internal.d8.PopupAnimations.ScaleFade.show();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return androidx.appcompat.app.core.internal.d8.PopupAnimations.ScaleFade.dismiss();
    }


    /**
     * Called only from the accept button, after the dismissal and the stored flag.
     */
    public interface ConsentCallback {
        void onConsent();
    }

}
