/*
 * Robolectric tests for FullScreenAdManager's load and show flow against a ready ad SDK. They
 * cover loading once and keeping the ad, showing a ready ad and reporting it, loading first when
 * nothing is ready, and a show requested from inside a load's callback. Each test resets the
 * singleton, the slot type and the recorded analytics events, and records the AdCallback's calls
 * as text.
 */
package androidx.appcompat.app.core.internal.ads;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.appcompat.app.core.internal.config.AdConfig.AdSlotTypeHolder;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.Analytics;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdManagerTest {
    /**
     * The callback calls in order, e.g. "show close" for an ad that was shown and then closed.
     */
    private final StringBuilder calls = new StringBuilder();
    private final FullScreenAdManager.AdCallback callback = new FullScreenAdManager.AdCallback() {
        public void show() { calls.append("show "); }

        public void close() { calls.append("close"); }

        public void onLoadFailed() { calls.append("failed"); }
    };
    private Activity activity;
    private FullScreenAdManager manager;

    @Before
    public void setUp() throws Exception {
        TTAdSdk.ready = true;
        FullScreenAdManager.instance = null;
        // Set before setUp's getInstance call, so a test can see what that first call and any
        // later one do to the slot type.
        FullScreenAdManager.adSlotType = AdSlotTypeHolder.DEFAULT;
        Analytics.events.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = FullScreenAdManager.getInstance();
    }

    @Test
    public void keepsTheDefaultSlotOnlyOnTheFirstStart() {
        assertEquals(AdSlotTypeHolder.DEFAULT, FullScreenAdManager.adSlotType);
        // A second getInstance, with the instance already made, is expected to switch the slot
        // type to BACKUP.
        FullScreenAdManager.getInstance();
        assertEquals(AdSlotTypeHolder.BACKUP, FullScreenAdManager.adSlotType);
    }

    @Test
    public void loadsOnceAndKeepsTheAd() {
        manager.loadAd(null);
        TTFullScreenVideoAd ad = manager.fullScreenAd;
        assertTrue(manager.isAdReady());
        // One load is expected to record two analytics events.
        assertEquals(2, Analytics.events.size());
        // A second load while an ad is held must keep the same ad object.
        manager.loadAd(null);
        assertSame(ad, manager.fullScreenAd);

        manager.fullScreenAd = null;
        // With no ad held but a load marked as running, a new load is skipped and records no
        // event.
        manager.loading = true;
        manager.loadAd(null);
        assertNull(manager.fullScreenAd);
        assertEquals(2, Analytics.events.size());
    }

    @Test
    public void showsAReadyAdReportsItsEcpmAndDestroysItOnClose() throws Exception {
        // Preloading leaves an ad held, which the show below then uses.
        manager.preload();
        TTFullScreenVideoAd ad = manager.fullScreenAd;
        manager.showWithCallback(activity, callback);
        assertEquals("show close", calls.toString());
        // After the close, the ad's mediation manager is no longer ready and the manager holds no
        // ad.
        assertFalse(ad.getMediationManager().isReady());
        assertFalse(manager.isAdReady());
        // Index 2 is the show report, coming after the load's two events; index 3 is the close
        // report.
        JSONObject shown = Analytics.events.get(2).getValue();
        // the shown ad's eCPM info names the code id it was loaded for
        assertEquals("100", shown.getString("ecpm"));
        assertEquals(FullScreenAdManager.codeId, shown.getString("slot_id"));
        // the close report names the same code id as the show report
        assertEquals(shown.getString("code_id"), Analytics.events.get(3).getValue().getString("code_id"));
    }

    @Test
    public void showLoadsFirstWhenNothingIsReady() {
        // With nothing ready, show loads and then shows: the load's two events plus a show and a
        // close make four, and no ad is held afterwards.
        manager.show(activity);
        assertNull(manager.fullScreenAd);
        assertEquals(4, Analytics.events.size());

        // An unready SDK makes the load fail, so the callback receives only "failed" and the
        // loading flag is reset.
        TTAdSdk.ready = false;
        manager.showWithCallback(activity, callback);
        assertEquals("failed", calls.toString());
        assertFalse(manager.loading);
    }

    @Test
    public void showAskedWhileALoadRunsIsAnsweredByThatLoad() {
        // A show requested from this load's listener must be served by the ad the load has just
        // delivered, giving "show close".
        manager.loadAd(new TTAdNative.FullScreenVideoAdListener() {
            public void onError(int code, String message) {}

            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                manager.showWithCallback(activity, callback);
            }

            public void onFullScreenVideoCached() {}

            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}
        });
        assertEquals("show close", calls.toString());
    }
}
