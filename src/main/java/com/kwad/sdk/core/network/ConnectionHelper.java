package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public final class ConnectionHelper {
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 30000;

    /**
     * Gives a connection without timeouts of its own the SDK's defaults, so a silent server cannot
     * block a request forever. Timeouts the caller set stay.
     */
    public static void prepare(HttpURLConnection connection) {
        if (connection.getConnectTimeout() <= 0) {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        }
        if (connection.getReadTimeout() <= 0) {
            connection.setReadTimeout(READ_TIMEOUT_MS);
        }
    }
}
