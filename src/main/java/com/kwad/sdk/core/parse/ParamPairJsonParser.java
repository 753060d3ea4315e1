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
		ParamPair paramPair2 = paramPair;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			return;
		}
		paramPair2.first = jSONObject2.optInt(a_2.a("", ""));
		paramPair2.second = jSONObject2.optInt(a_2.a("", ""));
	}

	private static JSONObject writeFields(ParamPair paramPair, JSONObject jSONObject) {
		ParamPair paramPair2 = paramPair;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			jSONObject2 = new JSONObject();
		}
		if (paramPair2.first != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), paramPair2.first);
		}
		if (paramPair2.second != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), paramPair2.second);
		}
		return jSONObject2;
	}
}
