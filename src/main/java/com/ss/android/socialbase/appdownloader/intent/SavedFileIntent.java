package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.io.File;

/**
 * Opens the save folder by its file Uri, leaving the type to the resolver.
 */
public class SavedFileIntent extends BaseIntentHandler {

    public SavedFileIntent(Context context, DownloadSettings settings, String filePath) {
        super(context, settings, filePath);
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.fromFile(new File(filePath)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
