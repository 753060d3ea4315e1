package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.io.File;

/**
 * Opens the file of the given name in the save folder as an apk, with the download's stored JSON
 * as an extra.
 */
public class NamedFileIntent extends TargetFileIntent {

    private final String json;

    public NamedFileIntent(Context context, DownloadSettings settings, String filePath, String json, String name) {
        super(context, settings, new File(filePath, name).getPath());
        this.json = json;
    }

    @Override
    public Intent buildIntent() {
        return super.buildIntent().putExtra(EXTRA_JSON, json);
    }
}
