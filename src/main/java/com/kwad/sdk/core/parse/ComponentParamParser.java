package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ComponentParamParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseJson((AdMatrixInfo.ComponentParam) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return toJson((AdMatrixInfo.ComponentParam) jsonModel, json);
	}

	private static void parseJson(AdMatrixInfo.ComponentParam componentParam, JSONObject json) {
		if (json == null) {
			return;
		}
		componentParam.pageId = json.optLong(a_2.a("", ""));
		componentParam.endPageId = json.optLong(a_2.a("", ""));
	}

	private static JSONObject toJson(AdMatrixInfo.ComponentParam componentParam, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (componentParam.pageId != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), componentParam.pageId);
		}
		if (componentParam.endPageId != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), componentParam.endPageId);
		}
		return json;
	}
}
