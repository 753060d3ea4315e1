/*
 * Builds a view intent that opens a file as an apk: a file Uri plus the package-archive MIME,
 * started in a new task. NamedFileIntent extends it and adds its JSON extra to this same intent.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.io.File;

/**
 * Opens the download's target file as an apk.
 */
public class TargetFileIntent extends BaseIntentHandler {

    public TargetFileIntent(Context context, DownloadSettings settings, String filePath) {
        super(context, settings, filePath);
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), APK_MIME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
