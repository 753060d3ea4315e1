package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveMessageItemParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdLiveMessageItemInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return fillToJson((AdLiveMessageItemInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLiveMessageItemInfo.userName = jSONObject.optString(StringDecoder.decode("", ""));
        String str = adLiveMessageItemInfo.userName;
        if (JSONObject.NULL.toString().equals(str)) {
            adLiveMessageItemInfo.userName = "";
        }
        adLiveMessageItemInfo.content = jSONObject.optString(StringDecoder.decode("", ""));
        String str2 = adLiveMessageItemInfo.content;
        if (JSONObject.NULL.toString().equals(str2)) {
            adLiveMessageItemInfo.content = "";
        }
    }

    private static JSONObject fillToJson(AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = adLiveMessageItemInfo.userName;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveMessageItemInfo.userName);
        }
        String str2 = adLiveMessageItemInfo.content;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveMessageItemInfo.content);
        }
        return jSONObject;
    }
}
