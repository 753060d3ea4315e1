/*
 * Turns each ad event into one analytics call: each public method lists its properties as name,
 * value pairs, track packs them into a JSONObject and hands it to EventTracker. The three methods
 * differ only in which properties they send.
 */
package androidx.appcompat.app.core.internal.report;

import androidx.appcompat.app.core.internal.z7.d.EventTracker;

import com.dorlarex.pro.thinkevent.AdType;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the ads' life to the app's event tracker. */
public final class AdEventReporter {
    public static final AdEventReporter INSTANCE = new AdEventReporter();

    /**
     * Sends only the code id and the ad type; the enum goes in as its object.
     */
    public void reportEvent(String event, String codeId, AdType type) {
        track(event, "code_id", codeId, "ad_type", type);
    }

    public void reportError(String event, String codeId, String slot, AdType type, String message, int code) {
        // The error code is boxed to an Integer as it goes into the varargs array.
        track(event, "code_id", codeId, "ad_type", type, "slot", slot, "error_msg", message, "error_code", code);
    }

    /**
     * Every eCPM detail goes in as text, including the eCPM itself, so nothing is parsed or
     * checked here.
     */
    public void reportEcpm(String event, String codeId, AdType type, String ecpm, String sdkName, String slotId,
                           String requestId, String scene) {
        track(event, "code_id", codeId, "ad_type", type, "ecpm", ecpm, "sdk_name", sdkName, "slot_id", slotId,
                "request_id", requestId, "scene", scene);
    }

    /** Tracks the event with its properties, given as name, value pairs. */
    private static void track(String event, Object... properties) {
        JSONObject json = new JSONObject();
        try {
            // Properties must come in name, value pairs: index i is the name and i + 1 its value,
            // so an odd count reads past the end of the array.
            for (int i = 0; i < properties.length; i += 2) {
                // A null value makes JSONObject.put remove the name, so that property is simply
                // left out of the event.
                json.put((String) properties[i], properties[i + 1]);
            }
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so the public methods need no throws clause
            // and the event is not tracked.
            throw new IllegalArgumentException(e);
        }
        EventTracker.track(event, json);
    }
}
