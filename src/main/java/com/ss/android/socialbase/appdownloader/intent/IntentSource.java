package com.ss.android.socialbase.appdownloader.intent;

import android.content.Intent;

/**
 * Something that builds an intent and tells whether the device can start it.
 */
public interface IntentSource {

    String APK_MIME = "application/vnd.android.package-archive";
    String FOLDER_MIME = "resource/folder";
    String EXTRA_FILE_PATH = "file_path";
    String EXTRA_JSON = "download_json";

    Intent buildIntent();

    boolean canHandle();
}
