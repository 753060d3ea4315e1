package com.ss.android.socialbase.appdownloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ss.android.socialbase.appdownloader.intent.PackageUriIntent;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.appstatus.AppStatusManager;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnknownSourceJumperTest {

    // One test: the jumper is a process-wide singleton whose throttle runs on the wall clock
    @Test
    public void tipJumpsThrottledRetriesBackgroundQueuesForegroundDrains() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(DownloadExecutors.class, "appContext", app);
        String settings = new PackageUriIntent(app).buildIntent().getAction();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new PackageUriIntent(app).buildIntent(),
                app.getPackageManager().resolveActivity(new Intent(app, JumpUnknownSourceActivity.class), 0));
        UnknownSourceJumper jumper = UnknownSourceJumper.getInstance();
        AppStatusManager status = AppStatusManager.getInstance();
        // activities other tests left started would keep the app in the foreground
        ReflectionHelpers.setField(status, "startedCount", 0);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);

        assertEquals(1, jumper.requestJump(app, 1, true));
        assertEquals(JumpUnknownSourceActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        status.onActivityStarted(null);
        try {
            // within 1 s of that jump nothing opens, even in the foreground; the retry 1 s later jumps
            assertEquals(1, jumper.requestJump(app, 2, false));
            assertNull(shadowOf(app).getNextStartedActivity());
            Thread.sleep(1100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(settings, shadowOf(app).getNextStartedActivity().getAction());
        } finally {
            status.onActivityStopped(null);
        }
        // in the background (Q+) the request is queued, and drained when the app comes to the foreground
        Thread.sleep(1100);
        assertEquals(1, jumper.requestJump(app, 3, false));
        assertNull(shadowOf(app).getNextStartedActivity());
        status.onActivityStarted(null);
        status.onActivityStopped(null);
        assertEquals(settings, shadowOf(app).getNextStartedActivity().getAction());
        // the queue holds at most the configured number (default 3), dropping the oldest
        Thread.sleep(1100);
        for (int id = 10; id < 15; id++) {
            jumper.requestJump(app, id, false);
        }
        assertEquals("[12, 13, 14]", ReflectionHelpers.getField(jumper, "pendingQueue").toString());
    }
}
