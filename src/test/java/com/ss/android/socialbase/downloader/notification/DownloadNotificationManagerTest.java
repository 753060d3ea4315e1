/*
 * Tests the singleton DownloadNotificationManager. It keeps NotificationRecords by download id and
 * reaches DownloadNotificationService through started service intents, which ShadowApplication
 * captures for getNextStartedService. setUp gives DownloadExecutors the application context before
 * each test. The manager's records and timing state outlive each test, so every test uses its own
 * ids, 12 to 15.
 */
package com.ss.android.socialbase.downloader.notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationManagerTest {
    /**
     * The singleton is shared by all tests in this class.
     */
    private final DownloadNotificationManager manager = DownloadNotificationManager.getInstance();
    private ShadowApplication app;

    @Before
    public void setUp() {
        DownloadExecutors.setAppContext(RuntimeEnvironment.getApplication());
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void recordsByIdAndCancelIntent() {
        NotificationRecord record = new NotificationRecord(12);
        manager.putRecord(record);
        assertSame(record, manager.getRecord(12));
        // Removing id 0, which was never put, returns null.
        assertNull(manager.removeRecord(0));
        // Cancelling drops the record and starts the service with an intent that carries the id.
        manager.cancelNotification(12);
        assertNull(manager.getRecord(12));
        Intent intent = app.getNextStartedService();
        assertEquals(DownloadNotificationService.class.getName(), intent.getComponent().getClassName());
        assertEquals(12, intent.getIntExtra("", 0));
        // Id 0 starts no service.
        manager.cancelNotification(0);
        assertNull(app.getNextStartedService());
    }

    @Test
    public void progressNotificationsWithinOneSecondAreDropped() {
        Notification notification = new Notification();
        // The first post for id 13 with status 4 starts the service with the notification
        // attached.
        manager.postNotification(13, 4, notification);
        // the hidden extra names all stand as one key, which keeps the last value: the notification
        assertTrue(app.getNextStartedService().getParcelableExtra("") instanceof Notification);
        // A second post with the same id and status 4 right after the first starts nothing.
        manager.postNotification(13, 4, notification);
        assertNull(app.getNextStartedService());
        // A post with status 2 goes through even right after the others.
        manager.postNotification(13, 2, notification);
        assertNotNull(app.getNextStartedService());
    }

    @Test
    public void finishedDownloadsAreHiddenSavedAndCleared() {
        DownloadInfo running = new DownloadInfo(14, "u", "n", "/p");
        running.setNotificationVisibility(1);
        // A download still in its initial status with visibility 1 is not notified, and hiding it
        // leaves the visibility as it was.
        assertFalse(DownloadNotificationManager.shouldNotify(running));
        manager.hideCompletedNotification(running);
        assertEquals(1, running.getNotificationVisibility());

        DownloadInfo done = new DownloadInfo(15, "u", "n", "/p");
        done.setStatus(DownloadInfo.STATUS_SUCCEEDED);
        done.setNotificationVisibility(1);
        // A succeeded download with visibility 1 is to be notified.
        assertTrue(DownloadNotificationManager.shouldNotify(done));
        DownloadExecutors.getDownloadCache().updateDownloadInfo(done);
        manager.putRecord(new NotificationRecord(15));
        // Refreshing the cached finished download sets its visibility to 3, drops its record and
        // starts the service with id 15.
        manager.refreshNotification(15);
        assertEquals(3, done.getNotificationVisibility());
        assertNull(manager.getRecord(15));
        assertEquals(15, app.getNextStartedService().getIntExtra("", 0));
    }
}
