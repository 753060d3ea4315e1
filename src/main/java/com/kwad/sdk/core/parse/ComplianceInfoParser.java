package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ComplianceInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseJson((AdInfo.ComplianceInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return toJson((AdInfo.ComplianceInfo) jsonModel, json);
	}

	private static void parseJson(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		complianceInfo.materialJumpType = json.optInt(a_2.a("", ""));
		complianceInfo.actionBarType = json.optInt(a_2.a("", ""));
		complianceInfo.describeBarType = json.optInt(a_2.a("", ""));
		complianceInfo.titleBarTextSwitch = json.optInt(a_2.a("", ""));
	}

	private static JSONObject toJson(AdInfo.ComplianceInfo complianceInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (complianceInfo.materialJumpType != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), complianceInfo.materialJumpType);
		}
		if (complianceInfo.actionBarType != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), complianceInfo.actionBarType);
		}
		if (complianceInfo.describeBarType != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), complianceInfo.describeBarType);
		}
		if (complianceInfo.titleBarTextSwitch != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), complianceInfo.titleBarTextSwitch);
		}
		return json;
	}
}
