/*
 * Registers a loop scheme whose connections hand the real work to a plain http HttpURLConnection
 * to the same host, port and path, opened lazily on first use. The stored method is never checked
 * or forwarded, request headers are dropped, and only the read timeout and doOutput are copied, so
 * the server's answer and timeouts come back as if over http.
 */
package com.kwad.sdk.core.network.download;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

// loop://host:port/path: takes the hidden method and header names the JDK refuses and sends the
// request to http://host:port/path without headers, by the JDK's own method (POST once a body is sent).
public class LoopTransport extends URLStreamHandlerProvider {
    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        // Returning null for any other protocol leaves those schemes to the JDK.
        return !"loop".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) {
                return new Conn(u);
            }
        };
    }

    private static final class Conn extends HttpURLConnection {
        private HttpURLConnection real;

        Conn(URL u) {
            super(u);
        }

        @Override
        public void setRequestMethod(String method) {
            // Stores the name into the inherited field without the JDK's check, which would throw
            // ProtocolException for unknown methods.
            this.method = method;
        }

        @Override
        public void connect() throws IOException {
            // Every accessor calls connect, so the null check makes it run once per connection.
            if (real == null) {
                // getFile keeps path and query; the copied read timeout lets /slow time out, and
                // doOutput makes the JDK send POST once a body is written.
                real = (HttpURLConnection) new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection();
                real.setReadTimeout(getReadTimeout());
                real.setDoOutput(getDoOutput());
                // Marks the wrapper connected so HttpURLConnection's own state checks agree with
                // the opened inner connection.
                connected = true;
            }
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            connect();
            return real.getOutputStream();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connect();
            return real.getInputStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            connect();
            return real.getResponseCode();
        }

        @Override
        public void disconnect() {
            // Before any connect there is nothing to close.
            if (real != null) {
                real.disconnect();
            }
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
