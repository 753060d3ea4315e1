package androidx.appcompat.app.core.internal.z7.d;

import org.json.JSONObject;

import analytics.Analytics;

/** The app's event tracker: hands each event and its properties to the analytics service. */
public final class EventTracker {
    public static void track(String event, JSONObject properties) {
        Analytics.track(event, properties);
    }
}
