package com.kwad.sdk;

import com.kwad.sdk.core.network.proxy.ExtendedHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;

public final class HttpProxyProvider {
    /** The SDK's proxy, for callers whose config enables it. */
    public static AdHttpProxy getHttpProxy() {
        return new ExtendedHttpProxy();
    }
}
