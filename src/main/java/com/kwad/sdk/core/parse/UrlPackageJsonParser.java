package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UrlPackageJsonParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((URLPackage) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((URLPackage) jsonModel, jSONObject);
	}

	private static void parseFields(URLPackage uRLPackage, JSONObject jSONObject) {
		URLPackage uRLPackage2 = uRLPackage;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			return;
		}
		uRLPackage2.page = jSONObject2.optInt(a_2.a("", ""));
		uRLPackage2.identity = jSONObject2.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(uRLPackage2.identity)) {
			uRLPackage2.identity = "";
		}
	}

	private static JSONObject writeFields(URLPackage uRLPackage, JSONObject jSONObject) {
		URLPackage uRLPackage2 = uRLPackage;
		JSONObject jSONObject2 = jSONObject;
		if (jSONObject2 == null) {
			jSONObject2 = new JSONObject();
		}
		if (uRLPackage2.page != 0) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), uRLPackage2.page);
		}
		if (uRLPackage2.identity != null && !uRLPackage2.identity.equals("")) {
			JsonUtils.putValue(jSONObject2, a_2.a("", ""), uRLPackage2.identity);
		}
		return jSONObject2;
	}
}
