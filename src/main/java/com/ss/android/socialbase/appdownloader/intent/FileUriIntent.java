package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

/**
 * Opens the apk by the content Uri the factory passes in place of the path.
 */
public class FileUriIntent extends BaseIntentHandler {

    public FileUriIntent(Context context, DownloadSettings settings, String filePath) {
        super(context, settings, filePath);
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(filePath), APK_MIME);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
