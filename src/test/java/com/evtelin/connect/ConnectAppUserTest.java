/*
 * Tests ConnectAppUser against a local ConnectBackendServer: registering by Android ID, reporting
 * eCPM, and how outcomes map to the Callback's ok, warn and error. Before each test, the AD serve
 * points at the server with product "p1" and device "a1" is registered. Outcomes are stored in
 * answer as text, and await polls while pumping the main looper, because ok must run there.
 */
package com.evtelin.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.ConnectInitHandle;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.server.ConnectBackendServer;
import com.evtelin.connect.service.ConnectAppUserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class ConnectAppUserTest {

    private ConnectBackendServer server;
    private String answer;
    /**
     * Each method writes one string to answer. ok also records whether it ran on the main looper,
     * so "ok true" checks the thread as well.
     */
    private final Callback callback = new Callback() {
        @Override
        public void ok(Object data) {
            answer = "ok " + (Looper.myLooper() == Looper.getMainLooper());
        }

        @Override
        public void error(Integer status, String message) {
            answer = "error " + status;
        }

        @Override
        public void warn(Integer status, String message) {
            answer = "warn " + status + " " + message;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new ConnectBackendServer();
        cacheParams(server, ServeEnum.AD, "p1");
        assertEquals("ok true", register("a1"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Points only the given serve at the server
    public static void cacheParams(ConnectBackendServer server, ServeEnum serve, String productId) {
        BaseParam baseParam = new BaseParam();
        // Only the chosen serve gets the server URL; the other base URL is set to null.
        baseParam.setApiAdBaseUrl(serve == ServeEnum.AD ? server.getBaseUrl() : null);
        baseParam.setApiWzBaseUrl(serve == ServeEnum.WZ ? server.getBaseUrl() : null);
        CacheLocal.put(BaseParam.class, baseParam);
        AppParam appParam = new AppParam();
        appParam.setServeEnum(serve);
        appParam.setProductId(productId);
        CacheLocal.put(AppParam.class, appParam);
    }

    // Registers the app user of the device with the given Android ID, as the app's start does
    public static String register(String androidId) throws InterruptedException {
        // A separate instance gives the static caller its own answer field and callback.
        ConnectAppUserTest test = new ConnectAppUserTest();
        AttributionDto dto = new AttributionDto();
        dto.setAndroidId(androidId);
        ConnectAppUser.attributionAccurate(dto, test.callback);
        return test.await();
    }

    private String reportEcpm() throws InterruptedException {
        ReportEcpmDto dto = new ReportEcpmDto();
        dto.setEcpm(new BigDecimal("12.5"));
        dto.setCodeLoc("loc1");
        // answer is reset so await waits for this call's outcome, not an earlier one.
        answer = null;
        ConnectAppUser.reportEcpm(dto, callback);
        return await();
    }

    private String await() throws InterruptedException {
        // Runs up to 250 rounds of 20 ms (5 s). Each round idles the main looper so callbacks
        // posted there can run and set answer.
        for (int i = 0; i < 250 && answer == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    @Test
    public void reportEcpmPostsToTheAdBackend() throws Exception {
        assertEquals("ok true", reportEcpm());
        ConnectBackendServer.Report report = server.getReports().get(0);
        assertEquals("/app-user/report/ecpm", report.path);
        // Fields appear in alphabetical order. appUserId comes from the registration in setUp, and
        // ecpm 12.5 keeps its fraction.
        assertEquals("{\"appUserId\":\"" + ReadData.getAccountInfo().getAppUserId() + "\",\"codeLoc\":\"loc1\",\"ecpm\":12.5,\"productId\":\"p1\"}",
                report.body.toString());
    }

    @Test
    public void aRefusedRegisterLeavesNoAccount() throws Exception {
        CacheLocal.put(AccountInfoData.class, null);
        CacheLocal.put(AttributionData.class, null);
        // A null Android ID gets warn 400, and neither the account nor the attribution is cached.
        assertEquals("warn 400 androidId is required", register(null));
        assertNull(ReadData.getAccountInfo());
        assertNull(ReadData.getAttributionInfo());
    }

    @Test
    public void failedReportsCallWarnOrError() throws Exception {
        // A missing product ID gives warn 400. With the server stopped, the call gives error 500,
        // and neither call leaves a recorded report.
        cacheParams(server, ServeEnum.AD, null);
        assertEquals("warn 400 productId is required", reportEcpm());
        cacheParams(server, ServeEnum.AD, "p1");
        server.stop();
        assertEquals("error 500", reportEcpm());
        assertTrue(server.getReports().isEmpty());
    }

    @Test
    public void callsNoImplMakesAnswerIllegalScheme() throws Exception {
        // Calling accountInfo directly on the AD serve handle answers warn 400 with
        // ILLEGAL_SCHEME.
        ConnectInitHandle.serveAppUserHandle.get(ServeEnum.AD).accountInfo(callback);
        assertEquals("warn 400 " + ConnectAppUserService.ILLEGAL_SCHEME, await());
    }
}
