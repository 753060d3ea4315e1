/*
 * Downloads a request's plugin over HTTP into a temp file from the request's storage, then records
 * the file's path on the request and sets its state to 2. Any answer other than 200, and any I/O
 * failure, is thrown as IOException, which leaves the path and state unchanged.
 */
package com.kwad.library.solder.lib.core;

import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a request's plugin file from its download info's URL into a temp file. */
public class PluginDownloader {
    public boolean download(PluginRequest request) throws IOException {
        // The count goes up before connecting, so a failed attempt still counts.
        request.addRetryCount();
        File file = request.getEnvironment().getStorage().createPluginTempFile(request.getPluginKey(), true);
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getDownloadInfo().url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            try {
                FileUtils.copyToFile(in, file);
            } finally {
                IoUtils.closeQuietly(in);
            }
        } finally {
            // Disconnect runs in finally, so a non-200 answer also releases the connection.
            IoUtils.disconnectQuietly(connection);
        }
        request.setDownloadPath(file.getPath());
        request.setState(2);
        return true;
    }
}
