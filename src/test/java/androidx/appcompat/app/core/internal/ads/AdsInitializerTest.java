/*
 * Robolectric tests for AdsInitializer. They check that init starts the ad SDK once with the
 * configured app id, the custom controller and mediation turned on. They also check that init does
 * nothing while a start is under way, that a failed start is logged, and that the custom
 * controller reports device ids and privacy settings.
 */
package androidx.appcompat.app.core.internal.ads;

import static org.junit.Assert.*;

import android.app.Application;
import android.provider.Settings;

import androidx.appcompat.app.core.internal.config.AdConfig;
import androidx.appcompat.app.core.internal.util.LogUtil;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsInitializerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Resets the SDK's static state and the singleton, so each test begins with an unstarted
        // SDK and a new initializer.
        TTAdSdk.ready = false;
        TTAdSdk.context = null;
        TTAdSdk.config = null;
        AdsInitializer.instance = null;
    }

    @Test
    public void startsTheSdkOnceWithAppIdControllerAndMediation() {
        AdsInitializer initializer = AdsInitializer.getInstance();
        initializer.init(app);
        // The config the SDK recorded when it was started, checked field by field below.
        TTAdConfig config = TTAdSdk.config;
        assertEquals(AdConfig.APP_ID, config.appId);
        assertTrue(config.customController instanceof AdsCustomController);
        assertTrue(config.useMediation);
        assertTrue(TTAdSdk.isSdkReady());
        assertFalse(initializer.initializing);
        // Exactly one log line under the SDK tag for the successful start.
        assertEquals(1, ShadowLog.getLogsForTag(LogUtil.TAG_SDK).size());

        // A second init through a fresh getInstance call must leave the recorded config object
        // untouched, showing that the SDK was not started again.
        AdsInitializer.getInstance().init(app);
        assertSame(config, TTAdSdk.config);
    }

    @Test
    public void skipsWhileInitializingAndLogsAFailedStart() {
        AdsInitializer initializer = AdsInitializer.getInstance();
        // Simulates a start already under way: init must return without configuring the SDK.
        initializer.initializing = true;
        initializer.init(app);
        assertNull(TTAdSdk.config);

        initializer.initializing = false;
        // A null application makes the start fail: the SDK stays unready, the initializing flag is
        // cleared, and exactly one log line records the failure.
        initializer.init(null);
        assertFalse(TTAdSdk.isSdkReady());
        assertFalse(initializer.initializing);
        assertEquals(1, ShadowLog.getLogsForTag(LogUtil.TAG_SDK).size());
    }

    @Test
    public void controllerAnswersPrivacyWithTheDeviceIds() {
        // Sets the shadowed secure setting so the controller's Android id can be compared with a
        // known value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        AdsCustomController controller = (AdsCustomController) AdsInitializer.createCustomController();
        assertEquals("a1b2c3", controller.getAndroidId());
        // An empty OAID is expected, not null.
        assertEquals("", controller.getDevOaid());
        assertTrue(controller.getMediationPrivacyConfig().isProgrammaticRecommend());
        assertFalse(controller.getMediationPrivacyConfig().isLimitPersonalAds());
    }
}
