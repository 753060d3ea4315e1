/*
 * Maps a live message item's user name and content to and from JSON, clearing a JSON null to an
 * empty string on read and omitting empty or null values on write.
 */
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
        // With no object the item keeps its prior values.
        if (jSONObject == null) {
            return;
        }
        adLiveMessageItemInfo.userName = jSONObject.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null value, so that text is replaced with
        // ""; a missing key already reads as "".
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.userName)) {
            adLiveMessageItemInfo.userName = "";
        }
        adLiveMessageItemInfo.content = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.content)) {
            adLiveMessageItemInfo.content = "";
        }
    }

    private static JSONObject fillToJson(AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject jSONObject) {
        // A supplied object is filled in place and returned; otherwise a new one is created.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only non-empty strings are written, so an item with both fields empty adds no keys to
        // the returned object.
        if (adLiveMessageItemInfo.userName != null && !adLiveMessageItemInfo.userName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveMessageItemInfo.userName);
        }
        if (adLiveMessageItemInfo.content != null && !adLiveMessageItemInfo.content.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLiveMessageItemInfo.content);
        }
        return jSONObject;
    }
}
