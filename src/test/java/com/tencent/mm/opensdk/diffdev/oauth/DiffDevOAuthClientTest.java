/*
 * Tests DiffDevOAuthClient's QR-code login against LoginServerStub. Before each test, the server's
 * URL is placed in the AuthTask.SERVER_PROPERTY system property. auth starts the login and returns
 * at once, while listener callbacks arrive later on the main looper. That is why waitFor polls and
 * idles the Robolectric main looper. The expected order is onAuthGotQrcode with a uuid,
 * onQrcodeScanned after server.scan, and onAuthFinish with a code after server.confirm. After each
 * test the client is detached, the server stopped and the property cleared.
 */
package com.tencent.mm.opensdk.diffdev.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DiffDevOAuthClientTest {
    private final DiffDevOAuthClient client = new DiffDevOAuthClient();
    private LoginServerStub server;

    /**
     * Records the callbacks in order, using the error name for onAuthFinish, and keeps the latest
     * uuid and code.
     */
    static class Recorder implements OAuthListener {
        final List<String> events = new ArrayList<>();
        String uuid;
        String code;

        public void onAuthGotQrcode(String uuid, byte[] qrcode) {
            this.uuid = uuid;
            events.add("qrcode");
        }

        public void onQrcodeScanned() {
            events.add("scanned");
        }

        public void onAuthFinish(OAuthErrCode err, String code) {
            this.code = code;
            events.add(err.name());
        }
    }

    @Before
    public void startServer() throws Exception {
        // The server knows only the app id app1.
        server = new LoginServerStub("app1");
        System.setProperty(AuthTask.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // Detaching first means no listener is left behind for the next test.
        client.detach();
        server.stop();
        System.clearProperty(AuthTask.SERVER_PROPERTY);
    }

    private boolean auth(String appId, OAuthListener listener) {
        // Only the app id and listener vary; the scope, nonce, timestamp and signature are fixed.
        return client.auth(appId, "snsapi_login", "nonce", "123", "sig", listener);
    }

    /**
     * Polls up to 500 times at 10 ms each, about 5 seconds, idling the main looper each round so
     * posted callbacks run. It fails with "timed out" if the condition never holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void authGetsTheQrcodeThenTheScanThenTheCode() throws Exception {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        assertTrue(auth("app1", first));
        // A second auth while the first is running still returns true, and its listener gets the
        // same three events.
        assertTrue(auth("app1", second));
        // Adding a listener that is already registered does not double its callbacks: first ends
        // with exactly three events.
        client.addListener(first);
        waitFor(() -> first.uuid != null);
        // The scan uses the uuid delivered with the QR code.
        server.scan(first.uuid);
        waitFor(() -> first.events.size() == 2);
        server.confirm(first.uuid);
        waitFor(() -> first.code != null);
        assertEquals(Arrays.asList("qrcode", "scanned", "WechatAuth_Err_OK"), first.events);
        assertEquals(first.events, second.events);

        String done = first.uuid;
        // A new auth after the finish fetches a fresh QR code, so a fourth event arrives with a
        // new uuid.
        assertTrue(auth("app1", first));
        waitFor(() -> first.events.size() == 4);
        assertNotEquals(done, first.uuid);
    }

    @Test
    public void authRefusesAnEmptyAppIdOrScope() {
        assertFalse(auth("", new Recorder()));
        // A null scope is refused just as an empty app id is.
        assertFalse(client.auth("app1", null, "nonce", "123", "sig", new Recorder()));
    }

    @Test
    public void serverErrorsFinishTheAuth() throws Exception {
        Recorder recorder = new Recorder();
        // An app id the server does not know ends with WechatAuth_Err_NormalErr.
        auth("other", recorder);
        waitFor(() -> recorder.events.size() == 1);
        // With the server stopped, the next auth ends with WechatAuth_Err_NetworkErr.
        server.stop();
        auth("app1", recorder);
        waitFor(() -> recorder.events.size() == 2);
        assertEquals(Arrays.asList("WechatAuth_Err_NormalErr", "WechatAuth_Err_NetworkErr"), recorder.events);
    }

    @Test
    public void stopAuthStopsTheTaskAndDetachDropsTheListeners() throws Exception {
        Recorder stopped = new Recorder();
        auth("app1", stopped);
        waitFor(() -> stopped.uuid != null);
        assertTrue(client.stopAuth());
        server.scan(stopped.uuid);
        server.confirm(stopped.uuid);
        // Waits and then idles so that any late callback would have run before the count is
        // checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // After stopAuth, the scan and confirm report nothing; only the QR code event remains.
        assertEquals(1, stopped.events.size());

        client.detach();
        Recorder next = new Recorder();
        auth("app1", next);
        waitFor(() -> next.uuid != null);
        // Once the client is detached, the stopped recorder gets nothing from the next auth.
        assertEquals(1, stopped.events.size());
    }
}
