/*
 * Exercises HttpUtils' GET, POST and stream download, and DownloadHelper's choice of proxy,
 * against a local HttpServer that each test starts on a free port and stops afterwards. The one
 * handler counts every request, echoes the request body after "got:", holds /slow until the
 * release latch opens, and answers /data with SIZE zero bytes, /text with TEXT in UTF-8 and
 * /missing with status 404. http URLs check what fails before anything is sent; loop URLs carry
 * real exchanges. DownloadHelper's cached static proxy and the config flag are shared state, so
 * that test resets both in a finally block.
 */
package com.kwad.sdk.core.network.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.core.config.SdkConfigServiceImpl;
import com.kwad.sdk.core.network.NetworkErrors;
import com.kwad.sdk.core.network.ResponseResult;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.core.network.proxy.ExtendedHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkConfigService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// http:// goes through the JDK, which refuses the hidden method and header names; loop:// reaches
// the same local server through LoopTransport, which takes them.
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    /**
     * Spans several reads: with the 1500-byte limit, the last reported size lands strictly between
     * 1500 and 3000 (2048 with 1024-byte reads).
     */
    static final int SIZE = 3000;
    // two-byte characters after one one-byte character, so 1024-byte reads end inside a character
    static final String TEXT = "a" + "\u00e9".repeat(1000);
    /**
     * Keeps the /slow handler blocked, so the POST must end on its own read timeout; stopServer
     * opens it so the handler thread can finish.
     */
    final CountDownLatch release = new CountDownLatch(1);
    /**
     * Counts requests that reached the handler; the first test expects 0 to show that its calls
     * never left the client.
     */
    final AtomicInteger hits = new AtomicInteger();
    HttpServer server;
    String http;
    String loop;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool keeps a handler blocked on /slow from stalling the requests after it.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            // The body is read before the path is checked, so every request is drained and echoed;
            // a GET gives just "got:".
            byte[] out = ("got:" + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            if (path.equals("/slow")) {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                    // answer now
                }
            }
            out = path.equals("/data") ? new byte[SIZE] : out;
            out = path.equals("/text") ? TEXT.getBytes(StandardCharsets.UTF_8) : out;
            // The length is taken from the final array so the declared length matches; /missing
            // still sends its echo, with status 404.
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        http = "http://127.0.0.1:" + server.getAddress().getPort();
        loop = "loop://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Released before stopping, so a handler still waiting on /slow returns instead of hanging
        // past the test.
        release.countDown();
        server.stop(0);
    }

    @Test
    public void hiddenMethodAndHeadersFailBeforeSending() {
        // Each of the three calls is expected to fail inside the JDK with a ProtocolException,
        // giving NETWORK_ERROR, httpCode -1 and the exception text in the body.
        for (ResponseResult result : new ResponseResult[]{HttpUtils.doGet(http, null),
                HttpUtils.doPost(http, null, Collections.singletonMap("k", "v")),
                HttpUtils.doPost(http, null, new JSONObject())}) {
            assertEquals(NetworkErrors.NETWORK_ERROR.errorCode, result.code);
            assertEquals(-1, result.httpCode);
            assertTrue(result.body.startsWith(NetworkErrors.NETWORK_ERROR.msg));
            assertTrue(result.body.contains("java.net.ProtocolException"));
        }
        // Unlike the request methods, the download throws; the listener saw a start but no end,
        // hence "1 0".
        Recorder recorder = new Recorder(false);
        assertThrows(IllegalArgumentException.class,
                () -> HttpUtils.downloadUrlToStream(http, null, -1, false, recorder));
        assertEquals(0, hits.get());
        assertEquals("1 0", recorder.starts + " " + recorder.ends);
    }

    @Test
    public void getAndPostReturnStatusAndBody() throws Exception {
        ResponseResult get = HttpUtils.doGet(loop, null);
        // On success code mirrors the HTTP status, and the body is the echo of an empty GET body.
        assertEquals("200 200 got:", get.code + " " + get.httpCode + " " + get.body);
        // With false, requestGet returns an empty body even though the server sent "got:".
        assertEquals("", HttpUtils.requestGet(loop, null, false).body);
        // TEXT checks that characters split across read boundaries still decode intact.
        assertEquals(TEXT, HttpUtils.doGet(loop + "/text", null).body);
        JSONObject json = new JSONObject().put("a", 1);
        assertEquals("got:{\"a\":1}", HttpUtils.doPost(loop, null, json).body);
    }

    @Test
    public void errorStatusIsKeptInHttpCode() {
        // A 404 on GET surfaces as the FileNotFoundException from reading the response, so code is
        // NETWORK_ERROR while httpCode keeps 404.
        ResponseResult get = HttpUtils.doGet(loop + "/missing", null);
        assertEquals(404, get.httpCode);
        assertEquals(NetworkErrors.NETWORK_ERROR.errorCode, get.code);
        assertTrue(get.body.contains("java.io.FileNotFoundException"));
        // POST handles the same 404 differently: code takes the status and the body stays null.
        ResponseResult post = HttpUtils.doPost(loop + "/missing", null, new JSONObject());
        assertEquals("404 404", post.code + " " + post.httpCode);
        assertNull(post.body);
    }

    @Test
    public void silentServerGivesTimeout() {
        // The server holds /slow until teardown, so only the client's read timeout ends this call.
        ResponseResult result = HttpUtils.doPost(loop + "/slow", null, new JSONObject());
        assertEquals(NetworkErrors.TIMEOUT.errorCode, result.code);
        assertEquals(NetworkErrors.TIMEOUT.msg, result.body);
        assertEquals(-1, result.httpCode);
    }

    @Test
    public void downloadCopiesReadsToLimitOrStops() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Recorder all = new Recorder(false);
        // A limit of -1 copies everything: 3000 bytes written, last progress 3000, one start and
        // one end.
        assertTrue(HttpUtils.downloadUrlToStream(loop + "/data", out, -1, false, all));
        assertEquals(SIZE, out.size());
        assertEquals(SIZE, all.last());
        assertEquals("1 1", all.starts + " " + all.ends);

        out.reset();
        Recorder limited = new Recorder(false);
        // Over the 1500 limit the call still returns true but writes nothing to out.
        assertTrue(HttpUtils.downloadUrlToStream(loop + "/data", out, 1500, false, limited));
        assertEquals(0, out.size());
        assertTrue(limited.last() > 1500 && limited.last() < SIZE);

        // Returning true from progress stops after the first report; out was left empty by the
        // limited run, so it holds exactly the bytes reported.
        Recorder cancel = new Recorder(true);
        assertTrue(HttpUtils.downloadUrlToStream(loop + "/data", out, -1, false, cancel));
        assertEquals(1, cancel.sizes.size());
        assertEquals(cancel.last(), out.size());
        assertTrue(out.size() < SIZE);
    }

    @Test
    public void downloadHelperPicksProxyOnceAndReportsFailure() throws Exception {
        // The static proxy field caches the first choice; setting it to null forces a fresh one.
        Field proxy = DownloadHelper.class.getDeclaredField("proxy");
        proxy.setAccessible(true);
        SdkConfigServiceImpl config = (SdkConfigServiceImpl) ServiceProvider.get(SdkConfigService.class);
        DownloadHelper.DownloadError error = new DownloadHelper.DownloadError();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            proxy.set(null, null);
            config.httpProxyEnabled = true;
            assertTrue(DownloadHelper.downloadUrlToStream(loop + "/data", out, error, -1, false, null));
            assertEquals(SIZE, out.size());
            assertEquals(ExtendedHttpProxy.class, proxy.get(null).getClass());
            // Switching the flag off leaves the cached ExtendedHttpProxy in place; the http URL
            // fails and the message lands in error.msg.
            config.httpProxyEnabled = false;
            assertFalse(DownloadHelper.downloadUrlToStream(http, out, error, -1, false, null));
            assertTrue(error.msg.startsWith("Illegal character"));
            assertEquals(ExtendedHttpProxy.class, proxy.get(null).getClass());
            // With the cache cleared and the flag off, the next download picks DefaultHttpProxy.
            proxy.set(null, null);
            assertTrue(DownloadHelper.downloadUrlToStream(loop + "/data", out, error, 10, false, null));
            assertEquals(DefaultHttpProxy.class, proxy.get(null).getClass());
        } finally {
            // Both the static field and the config object outlive this test, so they are restored
            // whatever the outcome.
            proxy.set(null, null);
            config.httpProxyEnabled = false;
        }
    }

    /**
     * Listener that records every reported size, counts start and end calls, and answers each
     * progress call with a fixed cancel flag.
     */
    static final class Recorder implements AdHttpResponseListener {
        final List<Long> sizes = new ArrayList<>();
        final boolean cancel;
        int starts;
        int ends;

        Recorder(boolean cancel) {
            this.cancel = cancel;
        }

        /**
         * Throws if no progress was ever reported.
         */
        long last() {
            return sizes.get(sizes.size() - 1);
        }

        public void onResponseStart() {
            starts++;
        }

        /**
         * Returning true asks the download to stop, as the cancel case shows.
         */
        public boolean onResponseProgress(long downloadedSize, long totalSize) {
            sizes.add(downloadedSize);
            return cancel;
        }

        public void onResponseEnd() {
            ends++;
        }
    }
}
