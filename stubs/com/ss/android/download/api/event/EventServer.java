// Stand-in for the event server that the download library's event log uploads to: it keeps the
// events it is sent, in order, in this process.
package com.ss.android.download.api.event;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class EventServer {
    private static final List<JSONObject> events = new ArrayList<>();

    private EventServer() {
    }

    public static synchronized void upload(JSONObject event) {
        events.add(event);
    }

    public static synchronized List<JSONObject> received() {
        return new ArrayList<>(events);
    }
}
