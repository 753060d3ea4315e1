package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockEventJsonParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((BlockEvent.StackSample) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((BlockEvent.StackSample) jsonModel, jSONObject);
	}

	private static void parseFields(BlockEvent.StackSample stackSample, JSONObject jSONObject) {
		BlockEvent.StackSample stackSample2 = stackSample;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			return;
		}
		stackSample2.startTime = jSONObject2.optLong(a_2.a("", ""));
		stackSample2.repeatCount = jSONObject2.optInt(a_2.a("", ""), new Integer(a_2.a("", "")).intValue());
		stackSample2.active = jSONObject2.optBoolean(a_2.a("", ""));
		stackSample2.stackTrace = jSONObject2.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(stackSample2.stackTrace)) {
			stackSample2.stackTrace = "";
		}
		stackSample2.lastTime = jSONObject2.optLong(a_2.a("", ""));
	}

	private static JSONObject writeFields(BlockEvent.StackSample stackSample, JSONObject jSONObject) {
		BlockEvent.StackSample stackSample2 = stackSample;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			jSONObject2 = new JSONObject();
		}
		if (stackSample2.startTime != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), stackSample2.startTime);
		}
		JsonUtils.putValue(jSONObject2, a_2.a("", ""), stackSample2.repeatCount);
		if (stackSample2.active) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), stackSample2.active);
		}
		if (stackSample2.stackTrace != null && !stackSample2.stackTrace.equals("")) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), stackSample2.stackTrace);
		}
		if (stackSample2.lastTime != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), stackSample2.lastTime);
		}
		return jSONObject2;
	}
}
