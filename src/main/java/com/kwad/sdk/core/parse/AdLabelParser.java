/*
 * Maps AdLabelImpl to and from JSON. parseJson fills two ints, five strings and one long from the
 * object, and toJson writes back only the fields that hold something other than zero, null or an
 * empty string. Both methods cast the model first, so any other JsonModel type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLabelParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdLabelImpl) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return fillToJson((AdLabelImpl) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdLabelImpl adLabelImpl, JSONObject jSONObject) {
        // A null object leaves every field untouched rather than resetting it.
        if (jSONObject == null) {
            return;
        }
        adLabelImpl.thirdAge = jSONObject.optInt(StringDecoder.decode("", ""));
        adLabelImpl.thirdGender = jSONObject.optInt(StringDecoder.decode("", ""));
        adLabelImpl.thirdInterest = jSONObject.optString(StringDecoder.decode("", ""));
        // Each string is read with optString, which yields "" for a missing key and the text
        // "null" for a JSON null. The check after each read maps that text to "", so both cases
        // end up the same.
        if (JSONObject.NULL.toString().equals(adLabelImpl.thirdInterest)) {
            adLabelImpl.thirdInterest = "";
        }
        adLabelImpl.prevTitle = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.prevTitle)) {
            adLabelImpl.prevTitle = "";
        }
        adLabelImpl.postTitle = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.postTitle)) {
            adLabelImpl.postTitle = "";
        }
        adLabelImpl.historyTitle = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.historyTitle)) {
            adLabelImpl.historyTitle = "";
        }
        adLabelImpl.channel = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLabelImpl.channel)) {
            adLabelImpl.channel = "";
        }
        // Read as a long so bid floors above the int range are kept; a missing key gives 0.
        adLabelImpl.cpmBidFloor = jSONObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject fillToJson(AdLabelImpl adLabelImpl, JSONObject jSONObject) {
        // When no target is given a fresh object is made; otherwise keys are added to the caller's
        // object, and that same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adLabelImpl.thirdAge != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.thirdAge);
        }
        if (adLabelImpl.thirdGender != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.thirdGender);
        }
        // A null or empty string is left out, which matches how parsing treats a missing key, so
        // reading the output back restores "" for both.
        if (adLabelImpl.thirdInterest != null && !adLabelImpl.thirdInterest.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.thirdInterest);
        }
        if (adLabelImpl.prevTitle != null && !adLabelImpl.prevTitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.prevTitle);
        }
        if (adLabelImpl.postTitle != null && !adLabelImpl.postTitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.postTitle);
        }
        if (adLabelImpl.historyTitle != null && !adLabelImpl.historyTitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.historyTitle);
        }
        if (adLabelImpl.channel != null && !adLabelImpl.channel.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.channel);
        }
        // Zero is omitted like the int fields; for example, a floor of 0 writes no key and parses
        // back as 0 through optLong.
        if (adLabelImpl.cpmBidFloor != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.cpmBidFloor);
        }
        return jSONObject;
    }
}
