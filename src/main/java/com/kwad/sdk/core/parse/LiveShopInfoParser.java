package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.StringDecoder;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener.AdLiveItemShopInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveShopInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdLiveItemShopInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return fillToJson((AdLiveItemShopInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdLiveItemShopInfo adLiveItemShopInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLiveItemShopInfo.status = jSONObject.optInt(StringDecoder.decode("", ""));
        adLiveItemShopInfo.title = jSONObject.optString(StringDecoder.decode("", ""));
        String str = adLiveItemShopInfo.title;
        if (JSONObject.NULL.toString().equals(str)) {
            adLiveItemShopInfo.title = "";
        }
        adLiveItemShopInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
        String str2 = adLiveItemShopInfo.url;
        if (JSONObject.NULL.toString().equals(str2)) {
            adLiveItemShopInfo.url = "";
        }
        adLiveItemShopInfo.price = jSONObject.optString(StringDecoder.decode("", ""));
        String str3 = adLiveItemShopInfo.price;
        if (JSONObject.NULL.toString().equals(str3)) {
            adLiveItemShopInfo.price = "";
        }
    }

    private static JSONObject fillToJson(AdLiveItemShopInfo adLiveItemShopInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = adLiveItemShopInfo.status;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i);
        }
        String str = adLiveItemShopInfo.title;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveItemShopInfo.title);
        }
        String str2 = adLiveItemShopInfo.url;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveItemShopInfo.url);
        }
        String str3 = adLiveItemShopInfo.price;
        if (!(str3 == null || str3.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveItemShopInfo.price);
        }
        return jSONObject;
    }
}
