package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.util.SparseArray;

import androidx.appcompat.app.core.internal.wb.a_2;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 状态栏管理类
 */
public class DownloadNotificationManager {

    private static final Object lock = new Object();
    private static volatile DownloadNotificationManager instance;

    //对状态栏通知增加一个时间间隔阈值，1000ms(1s)内的通知不再弹出
    private final long throttleIntervalMillis = 1000;

    private final Map<Integer, Long> lastNotifyTimes = new HashMap<Integer, Long>();
    private final Set<String> pendingKeys = new HashSet<>();
    private final SparseArray<NotificationRecord> notifications;

    private DownloadNotificationManager() {
        notifications = new SparseArray<NotificationRecord>();
    }

    public static DownloadNotificationManager getInstance() {
        if (instance == null) {
            synchronized (DownloadNotificationManager.class) {
                if (instance == null) {
                    instance = new DownloadNotificationManager();
                }
            }
        }
        return instance;
    }

    public static boolean shouldNotify(DownloadInfo downloadInfo) {
        return downloadInfo.isDownloadOverStatus() && isVisibleStatus(downloadInfo.getNotificationVisibility());
    }

    public static boolean isVisibleStatus(int status) {
        return status == 1 || status == 3;
    }

    public void clearCompletedNotification(DownloadInfo downloadInfo) {
        if (!shouldNotify(downloadInfo)) {
            return;
        }
        cancelNotification(downloadInfo.getId());
    }

    public NotificationRecord removeRecord(int downloadId) {
        if (downloadId == 0)
            return null;

        synchronized (notifications) {
            NotificationRecord record = notifications.get(downloadId);
            if (record != null) {
                notifications.remove(downloadId);
                DownloadLogger.log(a_2.a("", "") + downloadId);
            }
            return record;
        }
    }

    public NotificationRecord getRecord(int downloadId) {
        if (downloadId == 0)
            return null;
        synchronized (notifications) {
            return notifications.get(downloadId);
        }
    }

    public void cancelNotification(int downloadId) {
        removeRecord(downloadId);
        if (downloadId != 0) {
            getInstance().sendCancelIntent(downloadId);
        }
    }

    public void sendCancelIntent(int downloadId) {
        Context context = DownloadExecutors.getAppContext();
        if (null == context || downloadId == 0) {
            return;
        }
        try {
            Intent intent = new Intent(context, DownloadNotificationService.class);
            intent.setAction(a_2.a("",
                    ""));
            intent.putExtra(a_2.a("",
                    ""), downloadId);
            context.startService(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public SparseArray<NotificationRecord> getRecords() {
        synchronized (notifications) {
            return notifications;
        }
    }

    public void refreshNotification(int downloadId) {
        Downloader downloader = Downloader.getInstance(DownloadExecutors.getAppContext());
        final DownloadInfo info = downloader.getDownloadInfo(downloadId);
        if (null == info) {
            return;
        }
        hideCompletedNotification(info);
        clearCompletedNotification(info);
    }

    //某些场景下下载结束后无需通知栏显示，可以通过此方法进行隐藏
    public void hideCompletedNotification(DownloadInfo downloadInfo) {
        DownloadCache downloadCache = DownloadExecutors.getDownloadCache();
        if (null == downloadCache) {
            return;
        }
        if (downloadInfo.isDownloadOverStatus()) {
            //将通知设为下载完成通知隐藏
            downloadInfo.setNotificationVisibility(3);
            //更新到DB
            try {
                downloadCache.updateDownloadInfo(downloadInfo);
            } catch (SQLiteException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void postNotification(int downloadId, int event, Notification notification) {
        Context context = DownloadExecutors.getAppContext();
        if (null == context || downloadId == 0 || notification == null) {
            return;
        }
        if (event == 4) {
            synchronized (lastNotifyTimes) {
                Long lastNotifyTime = lastNotifyTimes.get(downloadId);
                long now = System.currentTimeMillis();
                if (lastNotifyTime != null) {
                    if (Math.abs(now - lastNotifyTime) < throttleIntervalMillis) {
                        //1000ms(1s)内仅弹出一次
                        return;
                    }
                }
                lastNotifyTimes.put(downloadId, now);
            }
        }
        try {
            Intent intent = new Intent(context, DownloadNotificationService.class);
            intent.setAction(a_2.a("",
                    ""));
            intent.putExtra(a_2.a("",
                    ""), event);
            intent.putExtra(a_2.a("",
                    ""), downloadId);
            intent.putExtra(a_2.a("",
                    ""), notification);
            context.startService(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void putRecord(NotificationRecord record) {
        if (null == record) {
            return;
        }
        synchronized (notifications) {
            notifications.put(record.getId(), record);
        }
    }
}
