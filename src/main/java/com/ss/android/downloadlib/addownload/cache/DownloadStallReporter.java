package com.ss.android.downloadlib.addownload.cache;

import org.json.JSONException;
import org.json.JSONObject;

import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.event.EventLogger;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import androidx.appcompat.app.core.internal.wb.a_2;

public class DownloadStallReporter {

    private static volatile DownloadStallReporter instance;

    public static DownloadStallReporter getInstance() {
        if (instance == null) {
            synchronized (DownloadStallReporter.class) {
                if (instance == null) {
                    instance = new DownloadStallReporter();
                }
            }
        }
        return instance;
    }

    private DownloadStallReporter() {

    }

    public void reportDownloadStall(int lastProgress, int currentProgress, AdModel adModel) {
        if (adModel == null) {
            return;
        }
        DownloadSettings downloadSettings = DownloadSettings.obtain(adModel.getDownloadId());
        int enable = downloadSettings.optInt(a_2.a("", ""), 0);
        if (enable == 0) {
            return;
        }
        int duration = currentProgress - lastProgress;
        if (lastProgress > 0 && duration > downloadSettings.optInt(a_2.a("", ""), 500)) {
            JSONObject params = new JSONObject();
            try {
                params.put(a_2.a("", ""), duration);
                params.put(a_2.a("", ""), currentProgress);
                params.put(a_2.a("", ""), 1);
            }catch (JSONException e) {
                e.printStackTrace();
            }
            EventLogger.getInstance().sendEvent(a_2.a("", ""), params, adModel);
        }
    }

}
