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
		PlayerConfig playerConfig2 = playerConfig;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			return;
		}
		playerConfig2.url = jSONObject2.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(playerConfig2.url)) {
			playerConfig2.url = "";
		}
		playerConfig2.duration = jSONObject2.optLong(a_2.a("", ""));
		playerConfig2.position = jSONObject2.optLong(a_2.a("", ""));
		playerConfig2.bufferTime = jSONObject2.optLong(a_2.a("", ""));
		playerConfig2.cacheKey = jSONObject2.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(playerConfig2.cacheKey)) {
			playerConfig2.cacheKey = "";
		}
	}

	private static JSONObject writeFields(PlayerConfig playerConfig, JSONObject jSONObject) {
		PlayerConfig playerConfig2 = playerConfig;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			jSONObject2 = new JSONObject();
		}
		if (playerConfig2.url != null && !playerConfig2.url.equals("")) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), playerConfig2.url);
		}
		if (playerConfig2.duration != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), playerConfig2.duration);
		}
		if (playerConfig2.position != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), playerConfig2.position);
		}
		if (playerConfig2.bufferTime != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), playerConfig2.bufferTime);
		}
		if (playerConfig2.cacheKey != null && !playerConfig2.cacheKey.equals("")) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), playerConfig2.cacheKey);
		}
		return jSONObject2;
	}
}
