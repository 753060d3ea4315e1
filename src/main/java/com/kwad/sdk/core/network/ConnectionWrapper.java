package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class ConnectionWrapper {
    /** Makes the connection follow redirects even when the process-wide default is off. */
    public static void wrapHttpURLConnection(HttpURLConnection connection) {
        connection.setInstanceFollowRedirects(true);
    }
}
