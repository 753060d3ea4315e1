package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadConfJsonParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((AdInfo.UnDownloadConf) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((AdInfo.UnDownloadConf) jsonModel, jSONObject);
	}

	private static void parseFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
		unDownloadConf.unDownloadRegionConf.parseJson(jSONObject.optJSONObject(a_2.a("", "")));
	}

	private static JSONObject writeFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		JsonUtils.putModel(jSONObject, a_2.a("", ""), unDownloadConf.unDownloadRegionConf);
		return jSONObject;
	}
}
