package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadConfigJsonParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((ThreadConfig) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((ThreadConfig) jsonModel, jSONObject);
	}

	private static void parseFields(ThreadConfig threadConfig, JSONObject jSONObject) {
		ThreadConfig threadConfig2 = threadConfig;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			return;
		}
		threadConfig2.name = jSONObject2.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(threadConfig2.name)) {
			threadConfig2.name = "";
		}
		threadConfig2.coreSize = jSONObject2.optInt(a_2.a("", ""));
		threadConfig2.maxSize = jSONObject2.optInt(a_2.a("", ""));
		threadConfig2.queueSize = jSONObject2.optInt(a_2.a("", ""));
		threadConfig2.priority = jSONObject2.optInt(a_2.a("", ""));
		threadConfig2.keepAliveTime = jSONObject2.optLong(a_2.a("", ""));
		threadConfig2.timeout = jSONObject2.optLong(a_2.a("", ""));
		threadConfig2.interval = jSONObject2.optLong(a_2.a("", ""));
		threadConfig2.maxCount = jSONObject2.optInt(a_2.a("", ""));
		threadConfig2.delay = jSONObject2.optLong(a_2.a("", ""));
		threadConfig2.threshold = jSONObject2.optInt(a_2.a("", ""));
	}

	private static JSONObject writeFields(ThreadConfig threadConfig, JSONObject jSONObject) {
		ThreadConfig threadConfig2 = threadConfig;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			jSONObject2 = new JSONObject();
		}
		if (threadConfig2.name != null && !threadConfig2.name.equals("")) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.name);
		}
		if (threadConfig2.coreSize != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.coreSize);
		}
		if (threadConfig2.maxSize != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.maxSize);
		}
		if (threadConfig2.queueSize != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.queueSize);
		}
		if (threadConfig2.priority != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.priority);
		}
		if (threadConfig2.keepAliveTime != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.keepAliveTime);
		}
		if (threadConfig2.timeout != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.timeout);
		}
		if (threadConfig2.interval != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.interval);
		}
		if (threadConfig2.maxCount != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.maxCount);
		}
		if (threadConfig2.delay != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.delay);
		}
		if (threadConfig2.threshold != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), threadConfig2.threshold);
		}
		return jSONObject2;
	}
}
