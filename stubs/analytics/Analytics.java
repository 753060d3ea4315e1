// Stand-in for the analytics service behind the app's event tracker (z7.d.EventTracker), which can't be had:
// it logs each event and keeps it in memory.
package analytics;

import android.util.Log;

import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Analytics {
    public static final List<Map.Entry<String, JSONObject>> events = new CopyOnWriteArrayList<>();

    public static void track(String event, JSONObject properties) {
        Log.i("Analytics", event + " " + properties);
        events.add(new AbstractMap.SimpleEntry<>(event, properties));
    }
}
