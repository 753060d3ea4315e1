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
        if (jSONObject == null) {
            return;
        }
        aBParams.videoBlackAreaClick = jSONObject.optInt(StringDecoder.decode("", ""));
        aBParams.videoBlackAreaNewStyle = jSONObject.optInt(StringDecoder.decode("", ""));
        aBParams.drawActionBarTimes = jSONObject.optString(StringDecoder.decode("", ""));
        String str = aBParams.drawActionBarTimes;
        if (JSONObject.NULL.toString().equals(str)) {
            aBParams.drawActionBarTimes = "";
        }
        aBParams.showVideoAtH5 = jSONObject.optInt(StringDecoder.decode("", ""));
        aBParams.playableStyle = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject fillToJson(ABParams aBParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = aBParams.videoBlackAreaClick;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i);
        }
        int i2 = aBParams.videoBlackAreaNewStyle;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i2);
        }
        String str = aBParams.drawActionBarTimes;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), aBParams.drawActionBarTimes);
        }
        int i3 = aBParams.showVideoAtH5;
        if (i3 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i3);
        }
        int i4 = aBParams.playableStyle;
        if (i4 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i4);
        }
        return jSONObject;
    }
}
