package com.kwad.sdk.commercial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.commercial.a.ActionReporter;
import com.kwad.sdk.commercial.b.EventReporter;
import com.kwad.sdk.commercial.d.DialogReporter;
import com.kwad.sdk.commercial.d.PageActionReporter;
import com.kwad.sdk.commercial.d.SceneReporter;
import com.kwad.sdk.core.report.ReportServer;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CommercialReportsTest {
    private double sample;
    private final AdTemplate ad = new AdTemplate();

    @Before
    public void setUp() {
        CommercialSender.random = new Random() {
            @Override
            public double nextDouble() {
                return sample;
            }
        };
        ReportServer.getReceived().clear();
        ad.posId = 42;
        ad.adStyle = 3;
    }

    private JSONObject lastMessage() throws Exception {
        List<JSONObject> received = ReportServer.getReceived();
        return received.get(received.size() - 1).getJSONObject("msg");
    }

    @Test
    public void installReportsCarryTheAdFlagsAndOnlySampledOnesAreSent() throws Exception {
        sample = 0.05;
        ad.mInstallApkFromSDK = true;
        ActionReporter.reportInstallBegin(ad);
        JSONObject report = ReportServer.getReceived().get(0);
        assertEquals(0.1, report.getDouble("sampleRate"), 0);
        assertEquals(3, report.getInt("bizType"));
        JSONObject msg = lastMessage();
        assertEquals(8, msg.getInt("status"));
        assertEquals(2, msg.getInt("installSource"));
        assertEquals(1, msg.getInt("installType"));
        assertEquals(42, msg.getLong("posId"));

        sample = 0.5;
        ActionReporter.reportInstallStart(ad);
        assertEquals(1, ReportServer.getReceived().size());
        ActionReporter.reportInstallError(ad, 7, "disk full");
        assertEquals(7, lastMessage().getInt("errorCode"));
        assertEquals("disk full", lastMessage().getString("errorMsg"));
    }

    @Test
    public void eventPageAndDialogReportsBuildTheirMessages() throws Exception {
        sample = 0;
        EventReporter.reportErrorEvent(ad, "src", "http://a", 5, 6, "bad");
        JSONObject msg = lastMessage();
        assertEquals(4, msg.getInt("status"));
        assertEquals("http://a", msg.getString("url"));
        assertEquals(6, msg.getInt("subType"));
        assertEquals(100006, msg.getInt("errorCode"));
        PageActionReporter.reportCardVisibility(ad, true);
        assertTrue(lastMessage().getBoolean("visible"));
        DialogReporter.reportDialogShow(ad);
        assertEquals(42, lastMessage().getLong("posId"));
        assertEquals(3, ReportServer.getReceived().size());
    }

    @Test
    public void sceneReportsAreSentOnThePool() throws Exception {
        sample = 0;
        SceneImpl scene = new SceneImpl();
        scene.posId = 9;
        scene.adNum = 2;
        SceneReporter.reportSceneClick(scene, "http://b", "none");
        for (int i = 0; i < 500 && ReportServer.getReceived().isEmpty(); i++) {
            Thread.sleep(20);
        }
        JSONObject msg = lastMessage();
        assertEquals(9, msg.getLong("posId"));
        assertEquals(2, msg.getInt("adNum"));
        assertEquals("none", msg.getString("extraMsg"));
    }

    @Test
    public void aThrowingReportIsReportedAsCaughtNotThrown() {
        sample = 0;
        ActionReporter.reportError(null, 1, "x");
        assertTrue(ReportServer.getReceived().isEmpty());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.throwable instanceof NullPointerException;
        }
        assertTrue(logged);
    }
}
