/*
 * Maps the single actionbarCardType int of AdLiveTypeInfo to and from JSON.
 */
package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo.AdLiveTypeInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveTypeParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdLiveTypeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return fillToJson((AdLiveTypeInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdLiveTypeInfo adLiveTypeInfo, JSONObject jSONObject) {
        // A null object leaves the current value in place; a missing key reads as 0.
        if (jSONObject == null) {
            return;
        }
        adLiveTypeInfo.actionbarCardType = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject fillToJson(AdLiveTypeInfo adLiveTypeInfo, JSONObject jSONObject) {
        // Builds a new object only when none is given; otherwise it adds to and returns the
        // caller's object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is left out, which is also what a missing key parses to; a value of 2 is written
        // and read back as 2.
        if (adLiveTypeInfo.actionbarCardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveTypeInfo.actionbarCardType);
        }
        return jSONObject;
    }
}
