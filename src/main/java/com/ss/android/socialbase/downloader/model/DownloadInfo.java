/*
 * Holds one download's identity, target location, status and byte progress, and carries it across
 * processes as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must change together. Kept values live in one JSON string
 * edited key by key. A second JSON string holds this download's settings, which DownloadSettings
 * parses before falling back to global values.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.io.File;

/** One download: what it fetches, where it goes, how far it got. */
public class DownloadInfo implements Parcelable {
    /**
     * Only STATUS_PREPARE is positive; the ended states SUCCEEDED, FAILED and CANCELED are the
     * ones isDownloadOverStatus tests, and PAUSED is not among them.
     */
    public static final int STATUS_PREPARE = 1;
    public static final int STATUS_PAUSED = -2;
    public static final int STATUS_SUCCEEDED = -3;
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_CANCELED = -4;

    private int id;
    private String url;
    private String name;
    private String title;
    private String savePath;
    private String extra;
    /**
     * A new download starts in STATUS_PREPARE until setStatus changes it; the parcel constructor
     * overwrites it with the sent value.
     */
    private int status = STATUS_PREPARE;
    private long curBytes;
    private long totalBytes;
    private int notificationVisibility;
    private boolean onlyWifi;
    /** Kept fields stored as one JSON object (the DB's JSON column). */
    private String dbJsonData;
    /** This download's own settings, read by DownloadSettings before the global ones. */
    private String settingsJson;

    public DownloadInfo(int id, String url, String name, String savePath) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.savePath = savePath;
    }

    /**
     * Must read in writeToParcel's order; a reordered or missing read shifts every later field
     * onto the wrong value.
     */
    protected DownloadInfo(Parcel in) {
        id = in.readInt();
        url = in.readString();
        name = in.readString();
        title = in.readString();
        savePath = in.readString();
        extra = in.readString();
        status = in.readInt();
        curBytes = in.readLong();
        totalBytes = in.readLong();
        notificationVisibility = in.readInt();
        // The boolean travels as an int: any nonzero value reads back as true, matching the 1 or 0
        // written in writeToParcel.
        onlyWifi = in.readInt() != 0;
        dbJsonData = in.readString();
        settingsJson = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(savePath);
        dest.writeString(extra);
        dest.writeInt(status);
        dest.writeLong(curBytes);
        dest.writeLong(totalBytes);
        dest.writeInt(notificationVisibility);
        dest.writeInt(onlyWifi ? 1 : 0);
        dest.writeString(dbJsonData);
        dest.writeString(settingsJson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSavePath() {
        return savePath;
    }

    /**
     * Joins savePath and name with the platform separator, e.g. savePath "/sdcard/dl" and name
     * "a.apk" give "/sdcard/dl/a.apk".
     */
    public String getTargetFilePath() {
        return new File(savePath, name).getPath();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** True once the download has ended: succeeded, failed or canceled. */
    public boolean isDownloadOverStatus() {
        return status == STATUS_SUCCEEDED || status == STATUS_FAILED || status == STATUS_CANCELED;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public int getNotificationVisibility() {
        return notificationVisibility;
    }

    public void setNotificationVisibility(int notificationVisibility) {
        this.notificationVisibility = notificationVisibility;
    }

    public void setOnlyWifi(boolean onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    public String getDBJsonString(String key) {
        try {
            // Reparses the whole stored text on each read; a missing key, text that fails to parse
            // and no text yet all give null.
            return dbJsonData == null ? null : new JSONObject(dbJsonData).optString(key, null);
        } catch (Exception e) {
            return null;
        }
    }

    public void setDBJsonString(String key, String value) {
        try {
            // Starts a fresh object when nothing is stored, and each call rewrites the whole
            // string. If the stored text fails to parse, the exception is printed and dbJsonData
            // keeps its old value, so the new key is not stored. Under org.json's put, a null
            // value removes the key.
            JSONObject json = dbJsonData == null ? new JSONObject() : new JSONObject(dbJsonData);
            dbJsonData = json.put(key, value).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getSettingsJson() {
        return settingsJson;
    }

    public void setSettingsJson(String settingsJson) {
        this.settingsJson = settingsJson;
    }
}
