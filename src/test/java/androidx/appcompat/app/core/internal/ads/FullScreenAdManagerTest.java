package androidx.appcompat.app.core.internal.ads;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.appcompat.app.core.internal.config.AdConfig.AdSlotTypeHolder;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.enums.ServeEnum;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analytics.Analytics;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdManagerTest {
    private final List<String> calls = new ArrayList<>();
    private final FullScreenAdManager.AdCallback callback = new FullScreenAdManager.AdCallback() {
        public void show() {
            calls.add("show");
        }

        public void close() {
            calls.add("close");
        }

        public void onLoadFailed() {
            calls.add("failed");
        }
    };
    private Activity activity;
    private FullScreenAdManager manager;

    @Before
    public void setUp() {
        TTAdSdk.ready = true;
        FullScreenAdManager.instance = null;
        FullScreenAdManager.adSlotType = AdSlotTypeHolder.DEFAULT;
        Analytics.events.clear();
        AppParam app = new AppParam();
        app.setServeEnum(ServeEnum.AD);
        CacheLocal.put(AppParam.class, app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = FullScreenAdManager.getInstance();
    }

    @Test
    public void keepsTheDefaultSlotOnlyOnTheFirstStart() {
        assertEquals(AdSlotTypeHolder.DEFAULT, FullScreenAdManager.adSlotType);
        FullScreenAdManager.getInstance();
        assertEquals(AdSlotTypeHolder.BACKUP, FullScreenAdManager.adSlotType);
    }

    @Test
    public void loadsOnceAndKeepsTheAd() {
        manager.loadAd(null);
        TTFullScreenVideoAd ad = manager.fullScreenAd;
        assertTrue(manager.isAdReady());
        assertEquals(2, Analytics.events.size());
        manager.loadAd(null);
        assertSame(ad, manager.fullScreenAd);

        manager.fullScreenAd = null;
        manager.loading = true;
        manager.loadAd(null);
        assertNull(manager.fullScreenAd);
        assertEquals(2, Analytics.events.size());
    }

    @Test
    public void showsAReadyAdReportsItsEcpmAndDestroysItOnClose() throws Exception {
        manager.preload();
        TTFullScreenVideoAd ad = manager.fullScreenAd;
        ad.getMediationManager().showEcpm = new MediationAdEcpmInfo("gdt", "slot-1", "12.5", "req-1");
        manager.showWithCallback(activity, callback);
        assertEquals(Arrays.asList("show", "close"), calls);
        assertFalse(ad.getMediationManager().isReady());
        assertFalse(manager.isAdReady());
        JSONObject shown = Analytics.events.get(2).getValue();
        assertEquals("12.5", shown.getString("ecpm"));
        assertEquals("slot-1", shown.getString("slot_id"));
    }

    @Test
    public void showLoadsFirstWhenNothingIsReady() {
        manager.show(activity);
        assertNull(manager.fullScreenAd);
        assertEquals(4, Analytics.events.size());

        TTAdSdk.ready = false;
        manager.showWithCallback(activity, callback);
        assertEquals(Arrays.asList("failed"), calls);
        assertFalse(manager.loading);
    }
}
