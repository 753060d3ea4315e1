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
		ThreadDelayConfig threadDelayConfig2 = threadDelayConfig;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			return;
		}
		threadDelayConfig2.mode = jSONObject2.optInt(a_2.a("", ""));
		threadDelayConfig2.limit = jSONObject2.optInt(a_2.a("", ""));
		threadDelayConfig2.interval = jSONObject2.optLong(a_2.a("", ""));
	}

	private static JSONObject writeFields(ThreadDelayConfig threadDelayConfig, JSONObject jSONObject) {
		ThreadDelayConfig threadDelayConfig2 = threadDelayConfig;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			jSONObject2 = new JSONObject();
		}
		if (threadDelayConfig2.mode != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadDelayConfig2.mode);
		}
		if (threadDelayConfig2.limit != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadDelayConfig2.limit);
		}
		if (threadDelayConfig2.interval != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadDelayConfig2.interval);
		}
		return jSONObject2;
	}
}
