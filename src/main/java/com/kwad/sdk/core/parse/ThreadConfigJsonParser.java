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
		if (jSONObject == null) {
			return;
		}
		threadConfig.name = jSONObject.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(threadConfig.name)) {
			threadConfig.name = "";
		}
		threadConfig.coreSize = jSONObject.optInt(a_2.a("", ""));
		threadConfig.maxSize = jSONObject.optInt(a_2.a("", ""));
		threadConfig.queueSize = jSONObject.optInt(a_2.a("", ""));
		threadConfig.priority = jSONObject.optInt(a_2.a("", ""));
		threadConfig.keepAliveTime = jSONObject.optLong(a_2.a("", ""));
		threadConfig.timeout = jSONObject.optLong(a_2.a("", ""));
		threadConfig.interval = jSONObject.optLong(a_2.a("", ""));
		threadConfig.maxCount = jSONObject.optInt(a_2.a("", ""));
		threadConfig.delay = jSONObject.optLong(a_2.a("", ""));
		threadConfig.threshold = jSONObject.optInt(a_2.a("", ""));
	}

	private static JSONObject writeFields(ThreadConfig threadConfig, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (threadConfig.name != null && !threadConfig.name.equals("")) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.name);
		}
		if (threadConfig.coreSize != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.coreSize);
		}
		if (threadConfig.maxSize != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.maxSize);
		}
		if (threadConfig.queueSize != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.queueSize);
		}
		if (threadConfig.priority != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.priority);
		}
		if (threadConfig.keepAliveTime != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.keepAliveTime);
		}
		if (threadConfig.timeout != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.timeout);
		}
		if (threadConfig.interval != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.interval);
		}
		if (threadConfig.maxCount != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.maxCount);
		}
		if (threadConfig.delay != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.delay);
		}
		if (threadConfig.threshold != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), threadConfig.threshold);
		}
		return jSONObject;
	}
}
