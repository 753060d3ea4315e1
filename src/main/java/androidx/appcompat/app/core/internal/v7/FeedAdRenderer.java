/*
 * Puts a feed ad's view into a container and remembers which ad each container shows, so remove
 * can clear it and destroy that ad. show always goes through remove first, so a container never
 * holds two ads.
 */
package androidx.appcompat.app.core.internal.v7;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.Map;
import java.util.WeakHashMap;

/** The feed-ad renderer: shows a feed ad in a popup's container and takes it down again. */
public final class FeedAdRenderer {
    private static final FeedAdRenderer INSTANCE = new FeedAdRenderer();
    /**
     * Weak keys let a container that is no longer referenced drop out of the map with its entry.
     */
    private final Map<ViewGroup, TTFeedAd> shown = new WeakHashMap<>();

    public static FeedAdRenderer getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, ViewGroup container, TTFeedAd ad) {
        // A null container or a finishing activity shows nothing, and the ad is neither added nor
        // destroyed.
        if (container == null || activity.isFinishing()) {
            return;
        }
        // Clears the container and destroys the ad it showed before, if any.
        remove(container);
        container.addView(ad.getAdView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shown.put(container, ad);
    }

    public void remove(ViewGroup container) {
        if (container == null) {
            return;
        }
        // Removes every child, not only the ad's view.
        container.removeAllViews();
        TTFeedAd ad = shown.remove(container);
        // Only an ad that show put here is destroyed; a container never used by show is just
        // emptied.
        if (ad != null) {
            ad.destroy();
        }
    }
}
