/*
 * A singleton that wraps a tag and params in one JSONObject, adds the ad's id and download id when
 * an AdModel is given, and uploads it through EventServer.
 */
package com.ss.android.downloadlib.event;

import com.ss.android.download.api.event.EventServer;
import com.ss.android.downloadad.api.model.AdModel;

import org.json.JSONException;
import org.json.JSONObject;

/** The download library's event log: each event, tagged with its ad, goes to the event server. */
public class EventLogger {
    private static final EventLogger instance = new EventLogger();

    public static EventLogger getInstance() {
        return instance;
    }

    public void sendEvent(String tag, JSONObject params, AdModel adModel) {
        JSONObject event = new JSONObject();
        try {
            event.put("tag", tag).put("params", params);
            // Without an AdModel the event carries only tag and params.
            if (adModel != null) {
                event.put("ad_id", adModel.getId()).put("download_id", adModel.getDownloadId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uploaded even if building the object stopped part way.
        EventServer.upload(event);
    }
}
