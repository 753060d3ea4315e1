package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.io.File;

/**
 * Opens the file as an apk, with the download's name and stored JSON as extras.
 */
public class NamedFileIntent extends BaseIntentHandler {

    private final String json;
    private final String name;

    public NamedFileIntent(Context context, DownloadSettings downloadInfo, String filePath, String json, String name) {
        super(context, downloadInfo, filePath);
        this.json = json;
        this.name = name;
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), APK_MIME);
        intent.putExtra(EXTRA_FILE_NAME, name);
        intent.putExtra(EXTRA_JSON, json);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
