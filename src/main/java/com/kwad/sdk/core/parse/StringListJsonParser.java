package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.commercial.model.StringListModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringListJsonParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((StringListModel.Data) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((StringListModel.Data) jsonModel, jSONObject);
	}

	private static void parseFields(StringListModel.Data data, JSONObject jSONObject) {
		StringListModel.Data data2 = data;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			return;
		}
		data2.items = new ArrayList();
		JSONArray optJSONArray = jSONObject2.optJSONArray(a_2.a("", ""));
		if (optJSONArray != null) {
			for (int i = 0; i < optJSONArray.length(); i++) {
				data2.items.add((String) optJSONArray.opt(i));
			}
		}
	}

	private static JSONObject writeFields(StringListModel.Data data, JSONObject jSONObject) {
		StringListModel.Data data2 = data;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			jSONObject2 = new JSONObject();
		}
		JsonUtils.putValue(jSONObject2, a_2.a("", ""), data2.items);
		return jSONObject2;
	}
}
