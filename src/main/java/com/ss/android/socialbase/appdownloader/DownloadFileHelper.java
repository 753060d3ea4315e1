package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.ss.android.socialbase.appdownloader.intent.ActionOnlyIntent;
import com.ss.android.socialbase.appdownloader.intent.BaseIntentHandler;
import com.ss.android.socialbase.appdownloader.intent.PackageUriIntent;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

import org.json.JSONObject;

/**
 * Files and screens around installing a downloaded apk.
 */
public class DownloadFileHelper {

    /**
     * Opens the install-permission settings for a download: through the tip screen when showTip,
     * else directly. Returns 1 when a screen was started, 0 when none could be.
     */
    public static int jumpUnknownSource(Context context, int id, boolean showTip) {
        if (context == null) {
            return 0;
        }
        BaseIntentHandler settings = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new PackageUriIntent(context) : new ActionOnlyIntent(context);
        if (!settings.canHandle()) {
            return 0;
        }
        Intent intent = settings.buildIntent();
        if (showTip) {
            // The download's own settings are the payload: they may name the ROM page to open.
            JSONObject payload = new JSONObject();
            DownloadInfo info = DownloadExecutors.getDownloadCache().getDownloadInfo(id);
            try {
                if (info != null && info.getSettingsJson() != null) {
                    payload = new JSONObject(info.getSettingsJson());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent settingsIntent = intent;
            intent = new Intent(context, JumpUnknownSourceActivity.class);
            // The same hidden extra keys JumpUnknownSourceActivity reads
            intent.putExtra(StringDecoder.decode("", ""), settingsIntent);
            intent.putExtra(StringDecoder.decode("", ""), id);
            intent.putExtra(StringDecoder.decode("", ""), payload.toString());
        }
        return UnknownSourcePolicy.startIntent(context, intent, true) ? 1 : 0;
    }

    /** A screen started without what it needs just closes. */
    public static void onInvalidRequest(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The app's download folder, or null before the downloader has a context. */
    public static String getDefaultFilePath() {
        Context context = DownloadExecutors.getAppContext();
        if (context == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /** The download's own Uri provider decides first; without one the file's own Uri is used. */
    public static Uri getUriForFile(int id, IDownloadFileUriProvider provider, Context context, String authority, File file) {
        Uri uri = provider == null ? null : provider.getUriForFile(authority, file.getAbsolutePath());
        return uri != null ? uri : Uri.fromFile(file);
    }
}
