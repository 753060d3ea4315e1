/*
 * Ties the unknown-sources flow together. isInstallAllowed asks InstallPermissionHelper.
 * jumpToSettings lets IntentHandlerFactory pick a handler from the payload's type and starts its
 * intent through startIntent. The three report methods send the user's choice as events that carry
 * the download id and payload. startIntent is the shared launcher, and it turns a failed start
 * into false.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.appdownloader.intent.BaseIntentHandler;
import com.ss.android.socialbase.appdownloader.intent.IntentHandlerFactory;
import com.ss.android.socialbase.appdownloader.util.InstallPermissionHelper;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.event.EventLogger;
import com.ss.android.socialbase.downloader.downloader.Downloader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Decides how the unknown-sources screen is reached and reports what the user chose.
 */
public class UnknownSourcePolicy {

    /**
     * False until DownloadExecutors has an app context, whatever the device setting is.
     */
    public static boolean isInstallAllowed() {
        return InstallPermissionHelper.hasInstallPermission();
    }

    /**
     * Opens the page the payload's "type" names (a ROM's own screen, see IntentHandlerFactory).
     * False when the payload names none or the device cannot open it.
     */
    public static boolean jumpToSettings(Activity activity, Intent settingsIntent, int id, JSONObject payload) {
        if (activity == null || payload == null) {
            return false;
        }
        // Getting the Downloader also stores the activity's app context. An id the cache does not
        // know passes a null DownloadInfo to the factory.
        BaseIntentHandler handler = IntentHandlerFactory.createIntentHandler(activity, payload.optString("type"),
                payload, Downloader.getInstance(activity).getDownloadInfo(id));
        // Short-circuits, so a missing handler or a false canHandle gives false before any intent
        // is built. newTask is false here because an activity can start the intent in its own
        // task.
        return handler != null && handler.canHandle() && startIntent(activity, handler.buildIntent(), false);
    }

    public static boolean startIntent(Context context, Intent intent, boolean newTask) {
        if (context == null || intent == null) {
            return false;
        }
        // Needed when the context is not an activity. The flag is added to the caller's own intent
        // object.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Any Throwable, such as no matching activity or a refused start, is logged and reported
        // as false.
        try {
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    public static void reportJumpSuccess(int id, JSONObject payload) {
        report("jump_success", id, payload);
    }

    public static void reportConfirm(int id, JSONObject payload) {
        report("confirm", id, payload);
    }

    public static void reportCancel(int id, JSONObject payload) {
        report("cancel", id, payload);
    }

    /**
     * Builds {download_id, payload}; a null payload leaves that key out. A JSON failure is logged,
     * and the event is still sent with whatever was put.
     */
    private static void report(String event, int id, JSONObject payload) {
        JSONObject params = new JSONObject();
        try {
            params.put("download_id", id).put("payload", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventLogger.getInstance().sendEvent(event, params, AdModelCache.getInstance().findByDownloadId(id));
    }
}
