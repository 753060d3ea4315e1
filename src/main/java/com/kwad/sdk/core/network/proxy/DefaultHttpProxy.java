/*
 * Implements AdHttpProxy by passing each download straight to HttpUtils.downloadUrlToStream with
 * the same url, stream, size limit, gzip flag and listener. ExtendedHttpProxy inherits this
 * behaviour unchanged.
 */
package com.kwad.sdk.core.network.proxy;

import com.kwad.sdk.core.network.download.HttpUtils;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

/** Downloads with HttpURLConnection through HttpUtils. */
public class DefaultHttpProxy implements AdHttpProxy {
    @Override
    public boolean downloadUrlToStream(String url, OutputStream outputStream, long limitSize, boolean isUseGzip, AdHttpResponseListener listener) throws IOException {
        return HttpUtils.downloadUrlToStream(url, outputStream, limitSize, isUseGzip, listener);
    }
}
