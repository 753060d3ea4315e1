/*
 * Base for intent builders that carry a context, download settings and a file path; subclasses
 * supply buildIntent and inherit canHandle, which checks whether any activity resolves the built
 * intent.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

/**
 * Intent基类
 *
 */
public abstract class BaseIntentHandler implements IntentSource {

    public final Context                        context;
    public final DownloadSettings settings;
    public final String                         filePath;

    public BaseIntentHandler(Context context, DownloadSettings settings, String filePath) {
        this.context = context;
        this.settings = settings;
        this.filePath = filePath;
    }

    /**
     * False when context is null. A null intent from buildIntent, as JsonConfigIntent returns for
     * an empty action, throws inside the try and is caught, so the result is false. Errors are
     * logged only in debug builds.
     */
    @Override
    public boolean canHandle() {
        if (context == null) {
            return false;
        }
        Intent intent = buildIntent();
        try {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                return true;
            }
        } catch (Throwable t) {
            if(Logger.isDebug()){
                Log.e(androidx.appcompat.app.core.internal.wb.a_2.a("M5LQXehzqegXoM944w==\n", "cvCjGY0FwIs=\n"),
                        androidx.appcompat.app.core.internal.wb.a_2.a("a/0D+wtgCvUo4wf0CSRD4Gn8Cv0EYQ==\n", "CJVmmGBAY4Y=\n"), t);
            }
        }
        return false;
    }
}
