package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadDelayConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadDelayConfigJsonParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((ThreadDelayConfig) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((ThreadDelayConfig) jsonModel, jSONObject);
	}

	private static void parseFields(ThreadDelayConfig threadDelayConfig, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		threadDelayConfig.mode = jSONObject.optInt(a_2.a("", ""));
		threadDelayConfig.limit = jSONObject.optInt(a_2.a("", ""));
		threadDelayConfig.interval = jSONObject.optLong(a_2.a("", ""));
	}

	private static JSONObject writeFields(ThreadDelayConfig threadDelayConfig, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (threadDelayConfig.mode != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadDelayConfig.mode);
		}
		if (threadDelayConfig.limit != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadDelayConfig.limit);
		}
		if (threadDelayConfig.interval != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadDelayConfig.interval);
		}
		return jSONObject;
	}
}
