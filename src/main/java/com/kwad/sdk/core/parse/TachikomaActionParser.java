package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.components.core.webview.tachikoma.model.TachikomaActionInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaActionParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseJson((TachikomaActionInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return toJson((TachikomaActionInfo) jsonModel, json);
	}

	private static void parseJson(TachikomaActionInfo actionInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		actionInfo.data = json.optString(a_2.a("", ""));
		// optString returns "null" for JSON null values; store an empty string instead
		if (JSONObject.NULL.toString().equals(actionInfo.data)) {
			actionInfo.data = "";
		}
		actionInfo.actionType = json.optInt(a_2.a("", ""));
		actionInfo.actionSubType = json.optInt(a_2.a("", ""));
		actionInfo.extraInfo = json.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(actionInfo.extraInfo)) {
			actionInfo.extraInfo = "";
		}
	}

	private static JSONObject toJson(TachikomaActionInfo actionInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (actionInfo.data != null && !actionInfo.data.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), actionInfo.data);
		}
		if (actionInfo.actionType != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), actionInfo.actionType);
		}
		if (actionInfo.actionSubType != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), actionInfo.actionSubType);
		}
		if (actionInfo.extraInfo != null && !actionInfo.extraInfo.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), actionInfo.extraInfo);
		}
		return json;
	}
}
