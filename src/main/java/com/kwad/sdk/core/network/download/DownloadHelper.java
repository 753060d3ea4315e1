/*
 * Downloads a URL into a stream through an AdHttpProxy and reports failure as a false result plus
 * a message in DownloadError, rather than throwing. The proxy is picked on the first call from the
 * SdkConfigService switch and cached in a static field. Later calls reuse it whatever the switch
 * says then.
 */
package com.kwad.sdk.core.network.download;

import android.util.Log;

import com.kwad.framework.debug.DebugFlags;
import com.kwad.sdk.HttpProxyProvider;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.core.network.proxy.ExtendedHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkConfigService;

import java.io.OutputStream;

public final class DownloadHelper {
    /**
     * Null until the first download call chooses it.
     */
    private static AdHttpProxy proxy;

    private static boolean isProxyEnabled() {
        SdkConfigService service = ServiceProvider.get(SdkConfigService.class);
        // A missing service counts as disabled, which selects DefaultHttpProxy.
        return service != null && service.isHttpProxyEnabled();
    }

    public static boolean downloadUrlToStream(String url, OutputStream outputStream, DownloadError downloadError, long limitSize, boolean isUseGzip, AdHttpResponseListener adHttpResponseListener) {
        boolean enabled = isProxyEnabled();
        if (proxy == null) {
            androidx.appcompat.app.core.internal.n9.FlagLogger.log(new StringBuilder(androidx.appcompat.app.core.internal.wb.a_2.a("hSUpWHyxy9uJEwZdXbzNiQ==\n", "7FZoPD/QqLM=\n")), enabled, androidx.appcompat.app.core.internal.wb.a_2.a("K9JL4PIQShIV3mfg8SNOAw==\n", "fbsvhZ1TK3E=\n"));
            proxy = enabled ? HttpProxyProvider.getHttpProxy() : new DefaultHttpProxy();
        }

        // Debug builds log which kind of proxy is in use.
        if (DebugFlags.isDebug) {
            if (proxy instanceof ExtendedHttpProxy) {
                Logger.d(androidx.appcompat.app.core.internal.wb.a_2.a("BY6//vKCu3o7gpP+8bG/aw==\n", "U+fbm53B2hk=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("A1Nsxb6T\n", "bDgkscrjfnc=\n"));
            } else {
                Logger.d(androidx.appcompat.app.core.internal.wb.a_2.a("JdziCoDU40Yb0M4Kg+fnVw==\n", "c7WGb++XgiU=\n"), androidx.appcompat.app.core.internal.wb.a_2.a("zeUjeA==\n", "hZFXCFUYVco=\n"));
            }
        }

        try {
            Logger.d(androidx.appcompat.app.core.internal.wb.a_2.a("du1sAdJoMrlI4UAB0Vs2qA==\n", "IIQIZL0rU9o=\n"), new StringBuilder(androidx.appcompat.app.core.internal.wb.a_2.a("ZFEQ6b5L1F9VTAvTvXfBSWVfCqehUdZYZU0Up6FNz146\n", "AD5nh9IktTs=\n")).append(limitSize).append(androidx.appcompat.app.core.internal.wb.a_2.a("8eEjkng=\n", "0ZRR/kICEXQ=\n")).append(url).toString());
            // limitSize, the gzip choice and the listener go straight to the proxy; any exception
            // it throws becomes a false result below.
            proxy.downloadUrlToStream(url, outputStream, limitSize, isUseGzip, adHttpResponseListener);
            return true;
        } catch (Exception exception) {
            Logger.d(androidx.appcompat.app.core.internal.wb.a_2.a("Eb1RL0w4q7kvsX0vTwuvqA==\n", "R9Q1SiN7yto=\n"), Log.getStackTraceString(exception));
            // downloadError must be non-null whenever a download can fail, since only this path
            // writes to it.
            downloadError.msg = exception.getMessage();
            return false;
        }
    }

    public static final class DownloadError {
        public String msg;
    }
}
