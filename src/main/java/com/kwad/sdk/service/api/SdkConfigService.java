package com.kwad.sdk.service.api;

/** The switches and settings of the config the SDK downloads. */
public interface SdkConfigService {
    boolean isFeatureGateEnabled();

    String getFeatureGateConfig();

    boolean isHttpProxyEnabled();
}
