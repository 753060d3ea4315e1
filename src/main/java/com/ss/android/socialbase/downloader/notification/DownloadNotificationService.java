package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** Posts the notification it is sent for a download id, or cancels that id's notification. */
public class DownloadNotificationService extends Service {
    public static final String ACTION_NOTIFY = "com.ss.android.downloader.action.NOTIFY";
    public static final String ACTION_CANCEL = "com.ss.android.downloader.action.CANCEL";
    public static final String EXTRA_ID = "notification_id";
    public static final String EXTRA_NOTIFICATION = "notification";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int id = intent == null ? 0 : intent.getIntExtra(EXTRA_ID, 0);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (id != 0 && manager != null) {
            if (ACTION_NOTIFY.equals(intent.getAction())) {
                Notification notification = intent.getParcelableExtra(EXTRA_NOTIFICATION);
                if (notification != null) {
                    manager.notify(id, notification);
                }
            } else if (ACTION_CANCEL.equals(intent.getAction())) {
                manager.cancel(id);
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
