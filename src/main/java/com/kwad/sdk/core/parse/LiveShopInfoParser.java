/*
 * Maps a live shop item's status, title, url and price to and from JSON. Status is an int that is
 * omitted on write when zero. The three strings have a JSON null read as "" and are omitted on
 * write when null or empty, so a round trip turns null into "".
 */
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
        // The cast means a model of any other type throws ClassCastException.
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
        // A missing status reads as 0 through optInt.
        adLiveItemShopInfo.status = jSONObject.optInt(StringDecoder.decode("", ""));
        adLiveItemShopInfo.title = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
            adLiveItemShopInfo.title = "";
        }
        adLiveItemShopInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
            adLiveItemShopInfo.url = "";
        }
        // Price is kept as text, not a number, so whatever formatting the JSON string has is
        // preserved.
        adLiveItemShopInfo.price = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
            adLiveItemShopInfo.price = "";
        }
    }

    private static JSONObject fillToJson(AdLiveItemShopInfo adLiveItemShopInfo, JSONObject jSONObject) {
        // The caller's object is filled and returned when given; otherwise a new one is built.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 writes no key, which parses back as 0, so the value is unchanged by a
        // round trip.
        if (adLiveItemShopInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveItemShopInfo.status);
        }
        if (adLiveItemShopInfo.title != null && !adLiveItemShopInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveItemShopInfo.title);
        }
        if (adLiveItemShopInfo.url != null && !adLiveItemShopInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveItemShopInfo.url);
        }
        if (adLiveItemShopInfo.price != null && !adLiveItemShopInfo.price.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveItemShopInfo.price);
        }
        return jSONObject;
    }
}
