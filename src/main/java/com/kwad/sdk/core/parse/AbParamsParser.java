/*
 * Maps ABParams to and from JSON. parseJson reads five fields from the object, and toJson writes
 * them back while leaving out any that are zero or empty. Both entry points cast the model, so
 * passing another JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AbParamsParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((ABParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return fillToJson((ABParams) jsonModel, jSONObject);
    }

    private static void fillFromJson(ABParams aBParams, JSONObject jSONObject) {
        // With no JSON the model is left as it was; otherwise a missing int key becomes 0 through
        // optInt.
        if (jSONObject == null) {
            return;
        }
        aBParams.videoBlackAreaClick = jSONObject.optInt(StringDecoder.decode("", ""));
        aBParams.videoBlackAreaNewStyle = jSONObject.optInt(StringDecoder.decode("", ""));
        aBParams.drawActionBarTimes = jSONObject.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null", so that text is cleared to an empty
        // string; a real string "null" is cleared too.
        if (JSONObject.NULL.toString().equals(aBParams.drawActionBarTimes)) {
            aBParams.drawActionBarTimes = "";
        }
        aBParams.showVideoAtH5 = jSONObject.optInt(StringDecoder.decode("", ""));
        aBParams.playableStyle = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject fillToJson(ABParams aBParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped because a missing key reads back as 0, so a value of 0 survives a round
        // trip without being written, while a value of 3 is written and reads back as 3.
        if (aBParams.videoBlackAreaClick != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), aBParams.videoBlackAreaClick);
        }
        if (aBParams.videoBlackAreaNewStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), aBParams.videoBlackAreaNewStyle);
        }
        if (aBParams.drawActionBarTimes != null && !aBParams.drawActionBarTimes.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), aBParams.drawActionBarTimes);
        }
        if (aBParams.showVideoAtH5 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), aBParams.showVideoAtH5);
        }
        if (aBParams.playableStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), aBParams.playableStyle);
        }
        return jSONObject;
    }
}
