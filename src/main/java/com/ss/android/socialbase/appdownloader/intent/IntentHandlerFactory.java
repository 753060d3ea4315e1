/*
 * Maps a short type code to a concrete BaseIntentHandler. canHandleIntent builds a handler from
 * the default download path, gated on the device family reported by DeviceCheck, and reports
 * whether its intent resolves. createIntentHandler builds one for a specific download, using its
 * save path or derived paths and its per-download settings, without device checks. An unknown type
 * yields false or null.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.AppDownloader;
import com.ss.android.socialbase.appdownloader.DownloadFileHelper;
import com.ss.android.socialbase.appdownloader.utils.DeviceCheck;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.io.File;

import org.json.JSONObject;

/**
 * Intent工厂<br>
 *
 */
public class IntentHandlerFactory {

    /**
     * Null or empty type, a null context or an empty default path give false before any handler is
     * built.
     */
    public static boolean canHandleIntent(Context context, String type, JSONObject jsonObject, DownloadSettings settings) {
        if (context == null || type == null) {
            return false;
        }
        BaseIntentHandler handler = null;
        String filePath = DownloadFileHelper.getDefaultFilePath();
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(type)) {
            return false;
        }
        // The first matching branch wins; some codes apply only on the primary ROM family and
        // others only on the secondary one, so a code valid elsewhere yields no handler here.
        if (DeviceCheck.isPrimaryRom() && type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("nKo=\n", "6pt6FFCvCdc=\n"))) {
            handler = new TargetFileIntent(context, settings, filePath);
        } else if (DeviceCheck.isPrimaryRom() && type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("tWI=\n", "w1C+0nJo6fo=\n"))) {
            handler = new FilePathIntent(context, settings, filePath);
        } else if (DeviceCheck.isPrimaryRom() && type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("cBM=\n", "BiDW3hCN9qI=\n"))) {
            handler = new FileLocationIntent(context, settings, filePath);
        } else if (DeviceCheck.isSecondaryRom() && type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("7ik=\n", "gRhIyuj57Lg=\n"))) {
            handler = new PrefixedActionIntent(context, settings, filePath);
        } else if (DeviceCheck.isSecondaryRom() && type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("yk4=\n", "pXy5jWDKyQk=\n"))) {
            handler = new SavedFileIntent(context, settings, filePath);
        } else if (DeviceCheck.isSecondaryRom() && type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("2qg=\n", "tZuYCwbXQ8M=\n"))) {
            // The default path fills all three string arguments here, so only resolvability
            // matters, not real name data.
            handler = new NamedFileIntent(context, settings, filePath, filePath, filePath);
        } else if (DeviceCheck.isPrimaryRom() && type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("/yNGojnB\n", "nFY11las+9I=\n"))) {
            handler = new JsonConfigIntent(context, settings, filePath, jsonObject);
        } else if (DeviceCheck.isPrimaryRom() && type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("f1vd\n", "CTm00vpHzd4=\n"))) {
            handler = new FileUriIntent(context, settings, filePath);
        }
        // No matching branch leaves handler null and returns false without resolving anything.
        return handler != null && handler.canHandle();
    }

    /**
     * Returns null unless the download, context and JSON are all non-null and the save path and
     * type are non-empty, even for types that never read the JSON.
     */
    public static BaseIntentHandler createIntentHandler(Context context, String type, JSONObject jsonObject, DownloadInfo downloadInfo) {
        if (downloadInfo != null && context != null && jsonObject != null) {
            String filePath = downloadInfo.getSavePath();
            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(type)) {
                BaseIntentHandler handler = null;
                final File file = new File(filePath);
                DownloadSettings downloadConfig = DownloadSettings.obtainByInfo(downloadInfo);
                if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("S0s=\n", "PXq1kJyNjE4=\n"))) {
                    // This branch uses the download's target file path, not the save path used by
                    // the other branches.
                    handler = new TargetFileIntent(context, downloadConfig, downloadInfo.getTargetFilePath());
                } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("ELE=\n", "ZoOCzVM8OWQ=\n"))) {
                    handler = new FilePathIntent(context, downloadConfig, file.getAbsolutePath());
                } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("mN0=\n", "7u7V91fzktc=\n"))) {
                    handler = new FileLocationIntent(context, downloadConfig, file.getAbsolutePath());
                } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("Gow=\n", "db2ji8pjyyM=\n"))) {
                    handler = new PrefixedActionIntent(context, downloadConfig, file.getAbsolutePath());
                } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("tvY=\n", "2cSlIUkF5hc=\n"))) {
                    handler = new SavedFileIntent(context, downloadConfig, file.getAbsolutePath());
                } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("p2w=\n", "yF+1UJrgW2U=\n"))) {
                    // Reads a JSON string stored with the download; when it is empty no handler is
                    // built and null is returned.
                    final String dbJson = downloadInfo.getDBJsonString(androidx.appcompat.app.core.internal.wb.a_2.a("JPzbflDxFpQ28NlvUOcLkw==\n", "QpW3Gw+Sefo=\n"));
                    if (!TextUtils.isEmpty(dbJson)) {
                        handler = new NamedFileIntent(context, downloadConfig, file.getAbsolutePath(), dbJson, downloadInfo.getName());
                    }
                } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("b/3HWXrr\n", "DIi0LRWGWlA=\n"))) {
                    handler = new JsonConfigIntent(context, downloadConfig, file.getAbsolutePath(), jsonObject);
                }
                else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("+UiP\n", "jyrm+0leaCM=\n"))) {
                    // Builds a content Uri for the file named by joining save path and download
                    // name, e.g. "/d" and "a.apk" give "/d/a.apk", then passes its string form as
                    // the handler's file path.
                    IDownloadFileUriProvider provider = Downloader.getInstance(context).getDownloadFileUriProvider(downloadInfo.getId());
                    String authority = AppDownloader.getInstance().getFileProviderAuthority();
                    File destFile = new File(downloadInfo.getSavePath() + File.separator + downloadInfo.getName());

                    Uri uri = DownloadFileHelper.getUriForFile(downloadInfo.getId(), provider, context, authority, destFile);
                    handler = new FileUriIntent(context, downloadConfig, uri.toString());
                }
                return handler;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
