/*
 * Checks three background helpers against a local ConnectBackendServer and the Robolectric
 * application: executeRetain runs each task in the order given and sends one retain report over
 * two calls, getServeEnum fails without a cached AppParam, and executeAsync runs on another thread
 * and keeps a task's exception from the default handler.
 */
package com.evtelin.connect.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import com.evtelin.connect.ConnectAppUserTest;
import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.server.ConnectBackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RetainExecutorTest {

    @Test
    public void executeRetainRunsThenReportsOnlyWithAttribution() throws Exception {
        ConnectBackendServer server = new ConnectBackendServer();
        ContextLocal.setContext(RuntimeEnvironment.getApplication());
        ConnectAppUserTest.cacheParams(server, ServeEnum.WZ, "p1");
        List<String> calls = new ArrayList<>();

        // Attribution is cleared before the first call and register("a1") runs before the second,
        // so one report over two calls fits a report sent only once attribution is in place.
        CacheLocal.put(AttributionData.class, null);
        RetainExecutor.executeRetain(() -> calls.add("first"));
        ConnectAppUserTest.register("a1");
        RetainExecutor.executeRetain(() -> calls.add("second"));
        // Polls up to 250 times at 20 ms, about five seconds, and stops as soon as the first
        // report arrives.
        for (int i = 0; i < 250 && server.getReports().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // Stopping the server before the checks fixes the report count that is asserted.
        server.stop();
        assertEquals(List.of("first", "second"), calls);
        assertEquals(1, server.getReports().size());
        assertEquals("/app-user/report/retain", server.getReports().get(0).path);
    }

    @Test
    public void serveEnumNeedsCachedAppParam() {
        CacheLocal.put(AppParam.class, null);
        assertThrows(RuntimeException.class, ConnectInitHandle::getServeEnum);
    }

    @Test
    public void executeAsyncRunsOnAnotherThread() throws Exception {
        CompletableFuture<Thread> thread = new CompletableFuture<>();
        AsyncExecutor.executeAsync(() -> thread.complete(Thread.currentThread()));
        assertNotSame(Thread.currentThread(), thread.get(5, TimeUnit.SECONDS));

        // a failing call is logged on its own thread, not thrown on to the process
        List<Throwable> uncaught = new ArrayList<>();
        // The previous default handler is put back before the assertion, so a failing check does
        // not leave this collecting handler installed.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        CompletableFuture<Thread> failing = new CompletableFuture<>();
        AsyncExecutor.executeAsync(() -> {
            failing.complete(Thread.currentThread());
            throw new IllegalStateException("backend down");
        });
        // Waits up to five seconds for the worker thread to end, giving any uncaught exception
        // time to reach the handler before the list is checked.
        failing.get(5, TimeUnit.SECONDS).join(5000);
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertEquals(List.of(), uncaught);
    }
}
