/*
 * Decides whether a device-dependent feature is on, using a restriction config fetched through
 * SdkConfigService. loadConfig runs once per process on a background task: it marks the gate
 * initialized, creates a FeatureConfig, reads the service switch and the config JSON, and parses
 * the JSON and calls reload only when both are present. reload turns the configured restrictions
 * into a bit mask, clears enabled only when every set restriction matches this device, and
 * persists the result. isFeatureOn reads the in-memory flag once the gate is initialized; before
 * that it reads the value persisted by an earlier run, which defaults to true.
 */
package com.kwad.sdk.core.config;

import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.LiveMessageItemInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkConfigService;
import com.kwad.sdk.utils.BackgroundTask;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.PreferenceUtils;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class FeatureGate {
    /**
     * Set at the start of loadConfig's task, before the config is applied, so while loading is
     * still under way isFeatureOn already returns the in-memory enabled value, which is true until
     * changed.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static FeatureConfig config;
    private static boolean enabled = true;
    /**
     * Holds the service switch read in loadConfig, not whether the JSON was parsed.
     */
    private static boolean isLoaded;

    // One bit per configured restriction.
    private static int computeFlags() {
        boolean hasBrands = !config.disabledBrands.isEmpty();
        boolean hasVersion = config.minVersionCode != 0;
        boolean hasModels = !config.disabledModels.isEmpty();
        boolean hasDevices = !config.disabledDevices.isEmpty();
        // The four bits are distinct, so XOR gives the same mask as OR; brands and models alone
        // give 1 + 4 = 5.
        return (hasBrands ? 1 << 0 : 0)
                ^ (hasVersion ? 1 << 1 : 0)
                ^ (hasModels ? 1 << 2 : 0)
                ^ (hasDevices ? 1 << 3 : 0);
    }

    public static boolean isFeatureOn() {
        return initialized.get() ? enabled : PreferenceUtils.readBoolean(
                androidx.appcompat.app.core.internal.wb.a_2.a("3CZLfnSVfmnDPnVpcJhhVd8=\n", "t1UqGgfxFTY=\n"),
                androidx.appcompat.app.core.internal.wb.a_2.a("fRCvoq349QRu\n", "CXvwwcKWk20=\n"), true);
    }

    private static void applyConfig() {
        // Reset first so that a config with no restrictions, or a reload after an earlier negative
        // result, leaves the feature on.
        enabled = true;
        if (config == null) {
            return;
        }
        int flags = computeFlags();
        checkFlags(flags);
        // Persisting lets isFeatureOn answer in a later process before loadConfig has run there; a
        // null config returns above without writing anything.
        PreferenceUtils.writeBoolean(
                androidx.appcompat.app.core.internal.wb.a_2.a("tZNKdJgJzyqqi3RjnATQFrY=\n", "3uArEOttpHU=\n"),
                androidx.appcompat.app.core.internal.wb.a_2.a("LlqKtzy6iM49\n", "WjHV1FPU7qc=\n"), enabled);
    }

    // The feature stays off only if every configured restriction matches this device.
    private static void checkFlags(int flags) {
        // Loops up to the highest set bit: mask 5 is binary 101, giving 3 iterations, and a zero
        // mask gives 1 iteration that finds no set bit.
        int bitCount = Integer.toBinaryString(flags).length();
        for (int i = 0; i < bitCount; i++) {
            if ((flags & (1 << i)) != 0) {
                // Assume this restriction matches; checkFlag sets enabled back to true when it
                // does not, which ends the scan at the first non-matching restriction.
                enabled = false;
                checkFlag(i);
                if (enabled) {
                    return;
                }
            }
        }
    }

    private static void checkFlag(int bit) {
        switch (bit) {
            case 0:
                if (!config.disabledBrands.contains(DeviceUtils.getBrand())) {
                    enabled = true;
                    break;
                } else {
                    return;
                }

            case 1:
                // The version restriction matches when the device version code is below
                // minVersionCode.
                if (config.minVersionCode <= DeviceUtils.getVersionCode()) {
                    enabled = true;
                    break;
                } else {
                    return;
                }

            case 2:
                // Unlike the other cases, this tests a fixed string rather than a value read from
                // DeviceUtils.
                if (!config.disabledModels.contains(androidx.appcompat.app.core.internal.wb.a_2.a("71rUYa+8\n",
                        "3HTnT5iJPIQ=\n"))) {
                    enabled = true;
                    break;
                } else {
                    return;
                }

            case 3:
                if (!config.disabledDevices.contains(DeviceUtils.getDeviceName())) {
                    enabled = true;
                    break;
                } else {
                    return;
                }

            default:
                break;
        }
    }

    public static void reload() {
        applyConfig();
    }

    public static AtomicBoolean getInitializedFlag() {
        return initialized;
    }

    public static boolean isConfigLoaded() {
        return isLoaded;
    }

    public static FeatureConfig getConfig() {
        return config;
    }

    public static void loadConfig() {
        TaskExecutor.execute(new BackgroundTask() {
            @Override
            public final void doTask() {
                // getAndSet lets only the first call in a process do the work; later calls return
                // even if that first run failed.
                if (FeatureGate.getInitializedFlag().getAndSet(true)) {
                    return;
                }

                try {
                    FeatureGate.setConfig(new FeatureConfig());
                    FeatureGate.setLoaded(ServiceProvider.
                            get(SdkConfigService.class).isFeatureGateEnabled());
                    String config = ServiceProvider.
                            get(SdkConfigService.class).getFeatureGateConfig();
                    // Without the service switch the gate ends off; with the switch but an empty
                    // config it ends on. This path does not persist the result.
                    if (!FeatureGate.isConfigLoaded() || TextUtils.isEmpty(config)) {
                        FeatureGate.setEnabled(FeatureGate.isConfigLoaded());
                        return;
                    }

                    // Malformed JSON throws here and is swallowed below, leaving enabled at its
                    // current value and nothing persisted.
                    JSONObject configJson = new JSONObject(config);
                    FeatureGate.getConfig().parseJson(configJson);
                    FeatureGate.reload();
                } catch (Throwable throwable) {
                }
            }
        });
    }

    public static FeatureConfig setConfig(FeatureConfig config) {
        FeatureGate.config = config;
        return config;
    }

    public static boolean setLoaded(boolean flag) {
        isLoaded = flag;
        return flag;
    }

    public static boolean setEnabled(boolean enabled) {
        FeatureGate.enabled = enabled;
        return enabled;
    }

    /**
     * Filled by parseJson in loadConfig; a minVersionCode of 0 or an empty list means no
     * restriction of that kind.
     */
    @KsJson
    public static class FeatureConfig extends LiveMessageItemInfo {
        public List<String> disabledBrands;
        public int minVersionCode;
        public List<String> disabledModels;
        public List<String> disabledDevices;
    }
}
