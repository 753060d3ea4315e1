package com.kwad.sdk.export.proxy;

import java.io.IOException;
import java.io.OutputStream;

/** Downloads a URL; see HttpUtils.downloadUrlToStream for the meaning of limitSize. */
public interface AdHttpProxy {
    boolean downloadUrlToStream(String url, OutputStream outputStream, long limitSize, boolean isUseGzip, AdHttpResponseListener listener) throws IOException;
}
