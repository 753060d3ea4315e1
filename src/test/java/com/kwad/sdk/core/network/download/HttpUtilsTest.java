package com.kwad.sdk.core.network.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.core.network.NetworkErrors;
import com.kwad.sdk.core.network.ResponseResult;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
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

// http:// goes through the JDK, which refuses the hidden method and header names; loop:// goes
// through LoopTransport, which takes them, to the same local server.
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private static final int DATA_SIZE = 3000;
    private final CountDownLatch release = new CountDownLatch(1);
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;
    private String http;
    private String loop;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            byte[] out = ("got:" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            if (path.equals("/slow")) {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                    // answer now
                }
            } else if (path.equals("/data")) {
                out = new byte[DATA_SIZE];
            }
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
        release.countDown();
        server.stop(0);
    }

    @Test
    public void hiddenMethodAndHeadersFailBeforeSending() {
        JSONObject json = new JSONObject();
        for (ResponseResult result : new ResponseResult[]{HttpUtils.doGet(http + "/echo", null),
                HttpUtils.doPost(http + "/echo", null, Collections.singletonMap("k", "v")),
                HttpUtils.doPost(http + "/echo", null, json)}) {
            assertEquals(NetworkErrors.NETWORK_ERROR.errorCode, result.code);
            assertEquals(-1, result.httpCode);
            assertTrue(result.body.startsWith(NetworkErrors.NETWORK_ERROR.msg));
            assertTrue(result.body.contains("java.net.ProtocolException"));
        }
        Recorder recorder = new Recorder(false);
        assertThrows(IllegalArgumentException.class,
                () -> HttpUtils.downloadUrlToStream(http + "/data", new ByteArrayOutputStream(), -1, false, recorder));
        assertEquals(0, hits.get());
        assertEquals(1, recorder.starts);
        assertEquals(0, recorder.ends);
    }

    @Test
    public void getAndPostReturnStatusAndBody() throws Exception {
        ResponseResult get = HttpUtils.doGet(loop + "/echo", null);
        assertEquals(200, get.code);
        assertEquals(200, get.httpCode);
        assertEquals("got:", get.body);
        assertEquals("", HttpUtils.requestGet(loop + "/echo", null, false).body);
        JSONObject json = new JSONObject().put("a", 1);
        assertEquals("got:{\"a\":1}", HttpUtils.doPost(loop + "/echo", null, json).body);
        assertEquals("got:", HttpUtils.doPost(loop + "/echo", null, (JSONObject) null).body);
    }

    @Test
    public void errorStatusIsKeptInHttpCode() {
        ResponseResult get = HttpUtils.doGet(loop + "/missing", null);
        assertEquals(404, get.httpCode);
        assertEquals(NetworkErrors.NETWORK_ERROR.errorCode, get.code);
        assertTrue(get.body.contains("java.io.FileNotFoundException"));
        ResponseResult post = HttpUtils.doPost(loop + "/missing", null, new JSONObject());
        assertEquals(404, post.code);
        assertEquals(404, post.httpCode);
        assertNull(post.body);
    }

    @Test
    public void silentServerGivesTimeout() {
        ResponseResult result = HttpUtils.doPost(loop + "/slow", null, new JSONObject());
        assertEquals(NetworkErrors.TIMEOUT.errorCode, result.code);
        assertEquals(NetworkErrors.TIMEOUT.msg, result.body);
        assertEquals(-1, result.httpCode);
    }

    @Test
    public void downloadCopiesReadsToLimitOrStops() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Recorder all = new Recorder(false);
        assertTrue(HttpUtils.downloadUrlToStream(loop + "/data", out, -1, false, all));
        assertEquals(DATA_SIZE, out.size());
        assertEquals(DATA_SIZE, (long) all.sizes.get(all.sizes.size() - 1));
        assertEquals(1, all.starts);
        assertEquals(1, all.ends);

        out.reset();
        Recorder limited = new Recorder(false);
        assertTrue(HttpUtils.downloadUrlToStream(loop + "/data", out, 1500, false, limited));
        assertEquals(0, out.size());
        long last = limited.sizes.get(limited.sizes.size() - 1);
        assertTrue(last > 1500 && last < DATA_SIZE);
        assertEquals(1, limited.ends);

        Recorder cancel = new Recorder(true);
        assertTrue(HttpUtils.downloadUrlToStream(loop + "/data", out, -1, false, cancel));
        assertEquals(1, cancel.sizes.size());
        assertEquals((long) cancel.sizes.get(0), out.size());
        assertTrue(out.size() < DATA_SIZE);
    }

    private static final class Recorder implements AdHttpResponseListener {
        final List<Long> sizes = new ArrayList<>();
        final boolean cancel;
        int starts;
        int ends;

        Recorder(boolean cancel) {
            this.cancel = cancel;
        }

        @Override
        public void onResponseStart() {
            starts++;
        }

        @Override
        public boolean onResponseProgress(long downloadedSize, long totalSize) {
            sizes.add(downloadedSize);
            return cancel;
        }

        @Override
        public void onResponseEnd() {
            ends++;
        }
    }
}
