/*
 * Closes streams and drops HTTP connections without letting a null argument or a thrown exception
 * reach the caller.
 */
package com.kwad.sdk.crash.utils;

import java.io.Closeable;
import java.net.HttpURLConnection;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Any exception from close is swallowed here, so the caller cannot tell whether it
                // succeeded.
                closeable.close();
            } catch (Exception ignored) {
                // ignore
            }
        }
    }

    public static void disconnectQuietly(HttpURLConnection connection) {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception ignored) {
                // ignore
            }
        }
    }
}
