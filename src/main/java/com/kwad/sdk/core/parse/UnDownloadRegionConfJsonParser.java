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
		if (jSONObject == null) {
			return;
		}
		unDownloadRegionConf.materialJumpType = jSONObject.optInt(a_2.a("", ""));
		unDownloadRegionConf.actionBarType = jSONObject.optInt(a_2.a("", ""));
		unDownloadRegionConf.describeBarType = jSONObject.optInt(a_2.a("", ""));
	}

	private static JSONObject writeFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (unDownloadRegionConf.materialJumpType != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), unDownloadRegionConf.materialJumpType);
		}
		if (unDownloadRegionConf.actionBarType != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), unDownloadRegionConf.actionBarType);
		}
		if (unDownloadRegionConf.describeBarType != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), unDownloadRegionConf.describeBarType);
		}
		return jSONObject;
	}
}
