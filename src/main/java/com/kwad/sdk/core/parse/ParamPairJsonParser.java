package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.components.ad.module.model.data.entity.ParamPair;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ParamPairJsonParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((ParamPair) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((ParamPair) jsonModel, jSONObject);
	}

	private static void parseFields(ParamPair paramPair, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		paramPair.first = jSONObject.optInt(a_2.a("", ""));
		paramPair.second = jSONObject.optInt(a_2.a("", ""));
	}

	private static JSONObject writeFields(ParamPair paramPair, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (paramPair.first != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), paramPair.first);
		}
		if (paramPair.second != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), paramPair.second);
		}
		return jSONObject;
	}
}
