package com.kwad.sdk.core.config;

import com.kwad.sdk.service.api.SdkConfigService;

/** The values of the downloaded SDK config; until one arrives every switch is off. */
public final class SdkConfigServiceImpl implements SdkConfigService {
    public volatile boolean featureGateEnabled;
    public volatile String featureGateConfig;
    public volatile boolean httpProxyEnabled;

    @Override
    public boolean isFeatureGateEnabled() {
        return featureGateEnabled;
    }

    @Override
    public String getFeatureGateConfig() {
        return featureGateConfig;
    }

    @Override
    public boolean isHttpProxyEnabled() {
        return httpProxyEnabled;
    }
}
