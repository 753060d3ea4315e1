package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionBarInfoNewParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return toJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, json);
	}

	private static void parseJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
		if (json == null) {
			return;
		}
		actionBarInfoNew.maxTimeOut = json.optLong(a_2.a("", ""));
		actionBarInfoNew.cardType = json.optInt(a_2.a("", ""));
	}

	private static JSONObject toJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (actionBarInfoNew.maxTimeOut != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), actionBarInfoNew.maxTimeOut);
		}
		if (actionBarInfoNew.cardType != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), actionBarInfoNew.cardType);
		}
		return json;
	}
}
