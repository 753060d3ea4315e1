package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.downloadlib.utils.DownloadUtils;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.core.internal.wb.a_2;

/**
 * A download record that converts to and from JSON.
 */
public class DownloadRecord {

    public long downloadId;
    public long adId;
    public long groupId;
    public String appName;
    public String packageName;
    public String versionName;
    public String url;
    public volatile long updateTime;

    public DownloadRecord(long downloadId, long adId, long groupId, String appName, String packageName, String versionName, String url) {
        this.downloadId = downloadId;
        this.adId = adId;
        this.groupId = groupId;
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.url = url;
    }

    public DownloadRecord() {

    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(a_2.a("", ""), downloadId);
            jsonObject.put(a_2.a("", ""), adId);
            jsonObject.put(a_2.a("", ""), groupId);
            jsonObject.put(a_2.a("", ""), appName);
            jsonObject.put(a_2.a("", ""), packageName);
            jsonObject.put(a_2.a("", ""), versionName);
            jsonObject.put(a_2.a("", ""), url);
            jsonObject.put(a_2.a("", ""), updateTime);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static DownloadRecord fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        DownloadRecord record = new DownloadRecord();
        try {
            record.downloadId = DownloadUtils.getLong(jsonObject, a_2.a("", ""));
            record.adId = DownloadUtils.getLong(jsonObject, a_2.a("", ""));
            record.groupId = DownloadUtils.getLong(jsonObject, a_2.a("", ""));
            record.appName = jsonObject.optString(a_2.a("", ""));
            record.packageName = jsonObject.optString(a_2.a("", ""));
            record.versionName = jsonObject.optString(a_2.a("", ""));
            record.url = jsonObject.optString(a_2.a("", ""));
            record.updateTime = DownloadUtils.getLong(jsonObject, a_2.a("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return record;
    }

}
