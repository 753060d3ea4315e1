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
		if (jSONObject == null) {
			return;
		}
		stackSample.startTime = jSONObject.optLong(a_2.a("", ""));
		stackSample.repeatCount = jSONObject.optInt(a_2.a("", ""), new Integer(a_2.a("", "")).intValue());
		stackSample.active = jSONObject.optBoolean(a_2.a("", ""));
		stackSample.stackTrace = jSONObject.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(stackSample.stackTrace)) {
			stackSample.stackTrace = "";
		}
		stackSample.lastTime = jSONObject.optLong(a_2.a("", ""));
	}

	private static JSONObject writeFields(BlockEvent.StackSample stackSample, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (stackSample.startTime != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), stackSample.startTime);
		}
		JsonUtils.putValue(jSONObject, a_2.a("", ""), stackSample.repeatCount);
		if (stackSample.active) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), stackSample.active);
		}
		if (stackSample.stackTrace != null && !stackSample.stackTrace.equals("")) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), stackSample.stackTrace);
		}
		if (stackSample.lastTime != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), stackSample.lastTime);
		}
		return jSONObject;
	}
}
