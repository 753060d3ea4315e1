package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.appcompat.app.core.internal.wb.a_2;

/**
 * Posts the notification it is sent for a download id, or cancels that id's notification. It reads the
 * action and extras under the names DownloadNotificationManager sends them with.
 */
public class DownloadNotificationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (intent != null && manager != null) {
            String action = intent.getAction();
            if (a_2.a("", "").equals(action)) { // postNotification's action
                int id = intent.getIntExtra(a_2.a("", ""), 0);
                Notification notification = intent.getParcelableExtra(a_2.a("", ""));
                if (id != 0 && notification != null) {
                    manager.notify(id, notification);
                }
            } else if (a_2.a("", "").equals(action)) { // sendCancelIntent's action
                int id = intent.getIntExtra(a_2.a("", ""), 0);
                if (id != 0) {
                    manager.cancel(id);
                }
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
