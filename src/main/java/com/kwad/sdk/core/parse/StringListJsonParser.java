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
		if (jSONObject == null) {
			return;
		}
		data.items = new ArrayList();
		JSONArray optJSONArray = jSONObject.optJSONArray(a_2.a("", ""));
		if (optJSONArray != null) {
			for (int i = 0; i < optJSONArray.length(); i++) {
				data.items.add((String) optJSONArray.opt(i));
			}
		}
	}

	private static JSONObject writeFields(StringListModel.Data data, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		JsonUtils.putValue(jSONObject, a_2.a("", ""), data.items);
		return jSONObject;
	}
}
