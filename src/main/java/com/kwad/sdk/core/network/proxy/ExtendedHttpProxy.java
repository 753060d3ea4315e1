package com.kwad.sdk.core.network.proxy;

/**
 * The SDK's own proxy, used when the SDK config enables it (see HttpProxyProvider). Here it
 * downloads the way DefaultHttpProxy does.
 */
public class ExtendedHttpProxy extends DefaultHttpProxy {
}
