/*
 * Stores a download ad as eight fields that round-trip through JSON under snake_case keys:
 * fromJson reads a JSONObject into a fresh model and toJson writes the same keys back. Missing
 * numbers read as 0 and missing strings as null, so a model saved and reloaded keeps its values.
 */
package com.ss.android.downloadad.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A download ad as kept across runs: the ad, its download and the app it installs. */
public class AdModel {
    private long id;
    private int downloadId;
    private String downloadUrl;
    private String packageName;
    private String appName;
    private String versionName;
    private int versionCode;
    private long timestamp;

    public static AdModel fromJson(JSONObject json) {
        // A null input yields null rather than an empty model.
        if (json == null) {
            return null;
        }
        AdModel model = new AdModel();
        model.id = json.optLong("id");
        model.downloadId = json.optInt("download_id");
        // The null fallback keeps an absent string null instead of turning it into an empty
        // string.
        model.downloadUrl = json.optString("download_url", null);
        model.packageName = json.optString("package_name", null);
        model.appName = json.optString("app_name", null);
        model.versionName = json.optString("version_name", null);
        model.versionCode = json.optInt("version_code");
        model.timestamp = json.optLong("timestamp");
        return model;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // put with a null value removes the key, so null strings are left out and fromJson
            // reads them back as null.
            json.put("id", id).put("download_id", downloadId).put("download_url", downloadUrl)
                    .put("package_name", packageName).put("app_name", appName)
                    .put("version_name", versionName).put("version_code", versionCode)
                    .put("timestamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public long getId() {
        return id;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The only setter, so a restored model can have its package name filled in once it is learned.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /** When the ad was shown: only packages installed since then can be its app. */
    public long getTimestamp() {
        return timestamp;
    }
}
