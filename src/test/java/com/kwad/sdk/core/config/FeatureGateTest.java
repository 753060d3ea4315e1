package com.kwad.sdk.core.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkConfigService;
import com.kwad.sdk.utils.BackgroundTask;
import com.kwad.sdk.utils.PreferenceUtils;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The preference file and key are hidden strings; the reading and writing names differ under the
// stand-in decoder, so the tests use each one as the code does.
@RunWith(RobolectricTestRunner.class)
public class FeatureGateTest {
    private final SdkConfigServiceImpl sdkConfig = (SdkConfigServiceImpl) ServiceProvider.get(SdkConfigService.class);

    @Before
    public void setUp() {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        FeatureGate.getInitializedFlag().set(false);
    }

    private static void load() throws InterruptedException {
        FeatureGate.getInitializedFlag().set(false);
        loadAgain();
    }

    private static void loadAgain() throws InterruptedException {
        FeatureGate.loadConfig();
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.execute(new BackgroundTask() {
            @Override
            public void doTask() {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void beforeLoadingTheStoredAnswerCounts() {
        assertTrue(FeatureGate.isFeatureOn());
        PreferenceUtils.writeBoolean(a_2.a("3CZLfnSVfmnDPnVpcJhhVd8=\n", "t1UqGgfxFTY=\n"),
                a_2.a("fRCvoq349QRu\n", "CXvwwcKWk20=\n"), false);
        assertFalse(FeatureGate.isFeatureOn());
    }

    @Test
    public void loadingAppliesTheGateAndTheRestrictions() throws Exception {
        sdkConfig.featureGateEnabled = false;
        load();
        assertFalse(FeatureGate.isFeatureOn());

        sdkConfig.featureGateEnabled = true;
        sdkConfig.featureGateConfig = "";
        load();
        assertTrue(FeatureGate.isFeatureOn());

        // A device at the minimum version falls outside the version restriction.
        sdkConfig.featureGateConfig = "{\"minVersionCode\":" + Build.VERSION.SDK_INT + "}";
        load();
        assertTrue(FeatureGate.isFeatureOn());

        sdkConfig.featureGateConfig = "{\"disabledBrands\":[\"" + Build.BRAND + "\"],\"minVersionCode\":"
                + (Build.VERSION.SDK_INT + 1) + ",\"disabledDevices\":[\"" + Build.DEVICE + "\"]}";
        load();
        assertFalse(FeatureGate.isFeatureOn());
        assertFalse(PreferenceUtils.readBoolean(a_2.a("tZNKdJgJzyqqi3RjnATQFrY=\n", "3uArEOttpHU=\n"),
                a_2.a("LlqKtzy6iM49\n", "WjHV1FPU7qc=\n"), true));

        // Loads once per process: a second call keeps the answer.
        sdkConfig.featureGateConfig = "";
        loadAgain();
        assertFalse(FeatureGate.isFeatureOn());
        sdkConfig.featureGateConfig = "{\"disabledBrands\":[\"other\"],\"minVersionCode\":"
                + Build.VERSION.SDK_INT + "}";
        load();
        assertTrue(FeatureGate.isFeatureOn());
    }
}
