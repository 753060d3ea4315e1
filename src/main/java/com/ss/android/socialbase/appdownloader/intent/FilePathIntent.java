/*
 * Builds a view intent that carries only the folder MIME type and the path as a string extra. The
 * handling app is left to read the path itself.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

/**
 * Opens a file manager, handing it the file path as an extra.
 */
public class FilePathIntent extends BaseIntentHandler {

    public FilePathIntent(Context context, DownloadSettings settings, String filePath) {
        super(context, settings, filePath);
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(FOLDER_MIME);
        // The key is EXTRA_FILE_PATH, "file_path". There is no data Uri, so the path travels only
        // in this extra.
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
