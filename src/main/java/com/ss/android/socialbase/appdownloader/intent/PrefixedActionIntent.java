/*
 * Builds an intent whose action is DownloadConstants.ACTION_PREFIX followed by a fixed suffix,
 * carrying the downloaded file path and a fixed integer flag as extras.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

/**
 * 以固定前缀拼接 action，并携带文件路径构建 Intent <br />
 *
 */
public class PrefixedActionIntent extends BaseIntentHandler {

    public PrefixedActionIntent(Context context, DownloadSettings settings, String filePath){
        super(context, settings, filePath);
    }

    @Override
    public Intent buildIntent() {
        Intent launchIntent = new Intent(androidx.appcompat.app.core.internal.h.HiddenSuffixAppender.append(new StringBuilder(),
                DownloadConstants.ACTION_PREFIX,
                "iDROyiBevj7HNULUa1qxJMM8U4gkUKs5yTwJ5Bd8iAPjAHjgDH+a\n", "plInpkUz31A=\n"));
        // The file path from the constructor is sent as an extra; a second extra is always set to
        // 1.
        launchIntent.putExtra(androidx.appcompat.app.core.internal.wb.a_2.a("t24SG7MlSmidaQ==\n", "9BtgadZLPiw=\n"), filePath);
        launchIntent.putExtra(androidx.appcompat.app.core.internal.wb.a_2.a("ftfyEtSc6khSxuU=\n", "PaKAYLHyngU=\n"), 1);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TASK with NEW_TASK starts the target in a fresh task, clearing anything already in
        // it.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return launchIntent;
    }
}
