package com.ss.android.downloadlib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdModel;
import com.ss.android.downloadlib.addownload.DownloadContext;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

public final class DownloadUtils {
    private DownloadUtils() {
    }

    /** A long that may be stored as a number or as its text; 0 when missing. */
    public static long getLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key, 0L);
    }

    /** The ad's app: installed under its package name, else read from its downloaded apk. */
    public static PackageInfo getPackageInfo(AdModel adModel) {
        Context context = DownloadContext.getContext();
        if (context == null || adModel == null) {
            return null;
        }
        try {
            if (!TextUtils.isEmpty(adModel.getPackageName())) {
                return context.getPackageManager().getPackageInfo(adModel.getPackageName(), 0);
            }
            DownloadInfo info = Downloader.getInstance(context).getDownloadInfo(adModel.getDownloadId());
            return info == null ? null : context.getPackageManager().getPackageArchiveInfo(info.getTargetFilePath(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
