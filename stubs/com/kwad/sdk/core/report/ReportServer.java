// Stand-in for the kwad SDK's report server, which can't be had: it keeps the reports it is given.
package com.kwad.sdk.core.report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class ReportServer {
    private static final List<JSONObject> RECEIVED = new CopyOnWriteArrayList<>();

    public static void receive(JSONObject report) {
        RECEIVED.add(report);
    }

    public static List<JSONObject> getReceived() {
        return RECEIVED;
    }
}
