package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadRegionConfJsonParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((AdInfo.UnDownloadRegionConf) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((AdInfo.UnDownloadRegionConf) jsonModel, jSONObject);
	}

	private static void parseFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
		AdInfo.UnDownloadRegionConf unDownloadRegionConf2 = unDownloadRegionConf;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			return;
		}
		unDownloadRegionConf2.materialJumpType = jSONObject2.optInt(a_2.a("", ""));
		unDownloadRegionConf2.actionBarType = jSONObject2.optInt(a_2.a("", ""));
		unDownloadRegionConf2.describeBarType = jSONObject2.optInt(a_2.a("", ""));
	}

	private static JSONObject writeFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
		AdInfo.UnDownloadRegionConf unDownloadRegionConf2 = unDownloadRegionConf;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			jSONObject2 = new JSONObject();
		}
		if (unDownloadRegionConf2.materialJumpType != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), unDownloadRegionConf2.materialJumpType);
		}
		if (unDownloadRegionConf2.actionBarType != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), unDownloadRegionConf2.actionBarType);
		}
		if (unDownloadRegionConf2.describeBarType != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), unDownloadRegionConf2.describeBarType);
		}
		return jSONObject2;
	}
}
