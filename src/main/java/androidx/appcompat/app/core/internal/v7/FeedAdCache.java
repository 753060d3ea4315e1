/*
 * Holds at most one loaded feed ad and starts the next load whenever it is empty and idle. take
 * hands out what is cached and refills; the SDK listener clears the loading flag and fills cached
 * when a load succeeds. The two flags together keep one load in flight at a time.
 */
package androidx.appcompat.app.core.internal.v7;

import android.app.Activity;

import androidx.appcompat.app.core.internal.config.AdConfig;
import androidx.appcompat.app.core.internal.util.LogUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/** The feed-ad cache: keeps one feed ad loaded for the popups. */
public final class FeedAdCache {
    private static final FeedAdCache INSTANCE = new FeedAdCache();
    /**
     * The ad waiting to be handed out; null while empty.
     */
    private TTFeedAd cached;
    /**
     * True from the start of a load until either listener callback, so a second load is not
     * started meanwhile.
     */
    private boolean loading;

    public static FeedAdCache getInstance() {
        return INSTANCE;
    }

    /** Hands out the cached feed ad (null while none has loaded) and loads the next one. */
    public TTFeedAd take(Activity activity) {
        // On an empty, idle cache this starts a load and returns null: the ad arrives later, so
        // the first take yields nothing. With an ad cached it does nothing.
        load(activity);
        TTFeedAd ad = cached;
        cached = null;
        // Now that the cache is emptied, this starts the refill for the next take.
        load(activity);
        return ad;
    }

    private void load(Activity activity) {
        // Skips when a load is running or an ad is waiting; both flags are only changed on the
        // calling and callback threads the SDK uses.
        if (loading || cached != null) {
            return;
        }
        loading = true;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.FEED_CODE_ID).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Leaves cached null, so the next take tries again.
                loading = false;
                LogUtil.logAd("feed ad failed: " + code + " " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                loading = false;
                // Only the first ad of the list is kept; an empty or null list leaves the cache
                // empty.
                if (ads != null && !ads.isEmpty()) {
                    cached = ads.get(0);
                }
            }
        });
    }
}
