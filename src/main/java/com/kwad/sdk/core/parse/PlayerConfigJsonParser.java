package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.components.core.video.config.PlayerConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayerConfigJsonParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((PlayerConfig) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((PlayerConfig) jsonModel, jSONObject);
	}

	private static void parseFields(PlayerConfig playerConfig, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		playerConfig.url = jSONObject.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(playerConfig.url)) {
			playerConfig.url = "";
		}
		playerConfig.duration = jSONObject.optLong(a_2.a("", ""));
		playerConfig.position = jSONObject.optLong(a_2.a("", ""));
		playerConfig.bufferTime = jSONObject.optLong(a_2.a("", ""));
		playerConfig.cacheKey = jSONObject.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(playerConfig.cacheKey)) {
			playerConfig.cacheKey = "";
		}
	}

	private static JSONObject writeFields(PlayerConfig playerConfig, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (playerConfig.url != null && !playerConfig.url.equals("")) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), playerConfig.url);
		}
		if (playerConfig.duration != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), playerConfig.duration);
		}
		if (playerConfig.position != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), playerConfig.position);
		}
		if (playerConfig.bufferTime != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), playerConfig.bufferTime);
		}
		if (playerConfig.cacheKey != null && !playerConfig.cacheKey.equals("")) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), playerConfig.cacheKey);
		}
		return jSONObject;
	}
}
