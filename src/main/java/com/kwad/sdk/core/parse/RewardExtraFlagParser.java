package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.components.ad.reward.data.flag.ExtraFlagInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardExtraFlagParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseJson((ExtraFlagInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return toJson((ExtraFlagInfo) jsonModel, json);
	}

	private static void parseJson(ExtraFlagInfo flagInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		flagInfo.extraFlag = json.optBoolean(a_2.a("", ""));
	}

	private static JSONObject toJson(ExtraFlagInfo flagInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (flagInfo.extraFlag) {
			JsonUtils.putValue(json, a_2.a("", ""), flagInfo.extraFlag);
		}
		return json;
	}
}
