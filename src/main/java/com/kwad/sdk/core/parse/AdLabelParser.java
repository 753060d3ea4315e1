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
        if (jSONObject == null) {
            return;
        }
        adLabelImpl.thirdAge = jSONObject.optInt(StringDecoder.decode("", ""));
        adLabelImpl.thirdGender = jSONObject.optInt(StringDecoder.decode("", ""));
        adLabelImpl.thirdInterest = jSONObject.optString(StringDecoder.decode("", ""));
        String str = adLabelImpl.thirdInterest;
        if (JSONObject.NULL.toString().equals(str)) {
            adLabelImpl.thirdInterest = "";
        }
        adLabelImpl.prevTitle = jSONObject.optString(StringDecoder.decode("", ""));
        String str2 = adLabelImpl.prevTitle;
        if (JSONObject.NULL.toString().equals(str2)) {
            adLabelImpl.prevTitle = "";
        }
        adLabelImpl.postTitle = jSONObject.optString(StringDecoder.decode("", ""));
        String str3 = adLabelImpl.postTitle;
        if (JSONObject.NULL.toString().equals(str3)) {
            adLabelImpl.postTitle = "";
        }
        adLabelImpl.historyTitle = jSONObject.optString(StringDecoder.decode("", ""));
        String str4 = adLabelImpl.historyTitle;
        if (JSONObject.NULL.toString().equals(str4)) {
            adLabelImpl.historyTitle = "";
        }
        adLabelImpl.channel = jSONObject.optString(StringDecoder.decode("", ""));
        String str5 = adLabelImpl.channel;
        if (JSONObject.NULL.toString().equals(str5)) {
            adLabelImpl.channel = "";
        }
        adLabelImpl.cpmBidFloor = jSONObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject fillToJson(AdLabelImpl adLabelImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = adLabelImpl.thirdAge;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i);
        }
        int i2 = adLabelImpl.thirdGender;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i2);
        }
        String str = adLabelImpl.thirdInterest;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.thirdInterest);
        }
        String str2 = adLabelImpl.prevTitle;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.prevTitle);
        }
        String str3 = adLabelImpl.postTitle;
        if (!(str3 == null || str3.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.postTitle);
        }
        String str4 = adLabelImpl.historyTitle;
        if (!(str4 == null || str4.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.historyTitle);
        }
        String str5 = adLabelImpl.channel;
        if (!(str5 == null || str5.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLabelImpl.channel);
        }
        long j = adLabelImpl.cpmBidFloor;
        if (j != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), j);
        }
        return jSONObject;
    }
}
