// Stand-in for the ad SDK's privacy controller (com.bytedance.sdk.openadsdk): the app answers what the
// SDK may read of the device.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();

    public abstract String getDevOaid();

    public abstract boolean isCanUseAndroidId();

    public abstract String getAndroidId();

    public abstract MediationPrivacyConfig getMediationPrivacyConfig();

    public abstract boolean isCanUsePermissionRecordAudio();

    /** No MAC address is handed to the SDK unless the app gives one. */
    public String getMacAddress() {
        return null;
    }
}
