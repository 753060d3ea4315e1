package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ComponentTemplateInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseJson((AdMatrixInfo.ComponentTemplateInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return toJson((AdMatrixInfo.ComponentTemplateInfo) jsonModel, json);
	}

	private static void parseJson(AdMatrixInfo.ComponentTemplateInfo componentTemplateInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		componentTemplateInfo.pageId = json.optLong(a_2.a("", ""));
	}

	private static JSONObject toJson(AdMatrixInfo.ComponentTemplateInfo componentTemplateInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (componentTemplateInfo.pageId != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), componentTemplateInfo.pageId);
		}
		return json;
	}
}
