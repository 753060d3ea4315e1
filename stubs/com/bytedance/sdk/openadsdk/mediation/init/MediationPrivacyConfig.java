// Stand-in for the ad SDK's mediation privacy answers (com.bytedance.sdk.openadsdk.mediation).
package com.bytedance.sdk.openadsdk.mediation.init;

public interface MediationPrivacyConfig {
    boolean isProgrammaticRecommend();

    boolean isLimitPersonalAds();
}
