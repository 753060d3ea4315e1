package com.ss.android.socialbase.downloader.notification;

/** The status-bar notification kept for one download. */
public class NotificationRecord {
    private final int id;

    public NotificationRecord(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
