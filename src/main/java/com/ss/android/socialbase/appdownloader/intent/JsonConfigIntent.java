/*
 * Builds an intent entirely from a JSON config: action, optional category, flags, a data Uri
 * formatted from the file path, one extra holding the path, and typed extras. buildIntent reads
 * the config, applyExtras walks the extras object, and putExtraByType puts each value by its
 * declared type. An empty action makes buildIntent return null, which canHandle turns into false.
 */
package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * parse json to build intent
 *
 */
public class JsonConfigIntent extends BaseIntentHandler {

    /**
     * Config supplied by the factory; read on each buildIntent call.
     */
    private final JSONObject config;

    public JsonConfigIntent(Context context, DownloadSettings settings, String filePath, JSONObject config) {
        super(context, settings, filePath);
        this.config = config;
    }

    /**
     * Applied only when the extras and types objects have the same number of keys. A key absent
     * from types gets "" from optString, matches no type in putExtraByType, and is skipped.
     */
    private static void applyExtras(@NonNull Intent intent, JSONObject extras, JSONObject types) {
        if (extras == null || types == null) return;
        if (extras.length() != types.length() || intent == null) return;
        final Iterator<String> keys = extras.keys();
        if (keys == null) return;
        while (keys.hasNext()) {
            final String key = keys.next();
            final String type = types.optString(key);
            if (type != null) {
                putExtraByType(extras, key, type, intent);
            }
        }
    }

    @Override
    public Intent buildIntent() {
        String action = config.optString(androidx.appcompat.app.core.internal.wb.a_2.a("hd2WLclR\n", "5L7iRKY/QhU=\n"));
        String category = config.optString(androidx.appcompat.app.core.internal.wb.a_2.a("NGHLTC+tia4=\n", "VwC/KUjC+9c=\n"));
        // Default flags combine NO_HISTORY, NEW_TASK and CLEAR_TASK when the config omits them.
        int flags = config.optInt(androidx.appcompat.app.core.internal.wb.a_2.a("IpNCgN8=\n", "RP8j56zIeYs=\n"), Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        String extraKey = config.optString(androidx.appcompat.app.core.internal.wb.a_2.a("XEyJz1VnyMxeTKLMb3s=\n", "LC39pwoCsLg=\n"));
        String dataFormat = config.optString(androidx.appcompat.app.core.internal.wb.a_2.a("80RJCpE/NMvielYHtw==\n", "gyU9Ys5bVb8=\n"));
        JSONObject extraObject = config.optJSONObject(androidx.appcompat.app.core.internal.wb.a_2.a("5zaHb0U=\n", "gk7zHSQsJ+s=\n"));
        JSONObject typeObject = config.optJSONObject(androidx.appcompat.app.core.internal.wb.a_2.a("0mabKoCe/43Hew==\n", "tx7vWOHBi/Q=\n"));
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        Intent intent = new Intent(action);

        if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
        }
        if (!TextUtils.isEmpty(dataFormat)) {
            try {
                // The format's %s is replaced by the file path, e.g. "x:%s" with "/a.apk" gives
                // "x:/a.apk". A bad format or Uri error is swallowed, leaving the intent without
                // data.
                intent.setData(Uri.parse(
                    String.format(dataFormat, filePath)
                ));
            } catch (Throwable e) {
            }
        }
        // setFlags replaces any flags instead of adding to them.
        intent.setFlags(flags);

        if (!TextUtils.isEmpty(extraKey)) {
            intent.putExtra(extraKey, filePath);
        }
        applyExtras(intent, extraObject, typeObject);
        return intent;
    }

    /**
     * Five type names are recognised; any other leaves the extra out. Missing values fall back to
     * org.json defaults: 0, NaN, false or "".
     */
    private static void putExtraByType(JSONObject obj, String key, String type, Intent intent) {
        if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("AUoq\n", "aCReVKRomfU=\n"))) {
            intent.putExtra(key, obj.optInt(key));
        } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("pG8VlLrx\n", "wABg9taUbdk=\n"))) {
            intent.putExtra(key, obj.optDouble(key));
        } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("JpSRoMwhDA==\n", "RPv+zKlAYiQ=\n"))) {
            intent.putExtra(key, obj.optBoolean(key));
        } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("F89yiA==\n", "e6Ac70TTQBY=\n"))) {
            intent.putExtra(key, obj.optLong(key));
        } else if (type.equals(androidx.appcompat.app.core.internal.wb.a_2.a("94gSjxTH\n", "hPxg5nqgtQo=\n"))) {
            intent.putExtra(key, obj.optString(key));
        }
    }
}
