/*
 * Builds a view intent that points at a folder path as a file Uri, typed with the folder MIME from
 * IntentSource and started in a new task.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.io.File;

/**
 * Opens the folder the factory hands in (the download's save folder).
 */
public class FileLocationIntent extends BaseIntentHandler {

    public FileLocationIntent(Context context, DownloadSettings settings, String filePath) {
        super(context, settings, filePath);
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), FOLDER_MIME);
        // NEW_TASK lets the intent start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
