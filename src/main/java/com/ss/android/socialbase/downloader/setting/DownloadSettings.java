/*
 * Resolves setting values by key. A per-download JSON object, parsed from DownloadInfo's settings
 * string, is consulted first, and any key it lacks is read from the shared global object. A
 * download with no settings, or with settings text that fails to parse, gets the single global
 * instance, which has no own object and so always reads globalJson.
 */
package com.ss.android.socialbase.downloader.setting;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

/** Settings read from JSON: a download's own settings first, then the global ones. */
public class DownloadSettings {
    private static volatile JSONObject globalJson = new JSONObject();
    private static final DownloadSettings global = new DownloadSettings(null);

    private final JSONObject own;

    private DownloadSettings(JSONObject own) {
        this.own = own;
    }

    public static void setGlobalSettings(JSONObject json) {
        // Null resets to an empty object so source never returns null; volatile lets every
        // instance see the replacement on its next read.
        globalJson = json == null ? new JSONObject() : json;
    }

    public static DownloadSettings obtainGlobal() {
        return global;
    }

    public static DownloadSettings obtain(int downloadId) {
        // Looks the info up in the download cache; a null result is answered with the global
        // instance by obtainByInfo.
        return obtainByInfo(DownloadExecutors.getDownloadCache().getDownloadInfo(downloadId));
    }

    public static DownloadSettings obtainById(int downloadId) {
        return obtain(downloadId);
    }

    public static DownloadSettings obtainByInfo(DownloadInfo info) {
        if (info == null || info.getSettingsJson() == null) {
            return global;
        }
        try {
            // Parses anew on each call, so a change to the settings string shows up in the next
            // obtain, not in instances already handed out.
            return new DownloadSettings(new JSONObject(info.getSettingsJson()));
        } catch (Exception e) {
            return global;
        }
    }

    private JSONObject source(String key) {
        // Chooses per key, and globalJson is read at call time: with own {"a":1}, "a" comes from
        // own but "b" comes from whatever global object is current.
        return own != null && own.has(key) ? own : globalJson;
    }

    public int optInt(String key, int defaultValue) {
        return source(key).optInt(key, defaultValue);
    }

    public long optLong(String key, long defaultValue) {
        return source(key).optLong(key, defaultValue);
    }
}
