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
		if (jSONObject == null) {
			return;
		}
		uRLPackage.page = jSONObject.optInt(a_2.a("", ""));
		uRLPackage.identity = jSONObject.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(uRLPackage.identity)) {
			uRLPackage.identity = "";
		}
	}

	private static JSONObject writeFields(URLPackage uRLPackage, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (uRLPackage.page != 0) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), uRLPackage.page);
		}
		if (uRLPackage.identity != null && !uRLPackage.identity.equals("")) {
			JsonUtils.putValue(jSONObject, a_2.a("", ""), uRLPackage.identity);
		}
		return jSONObject;
	}
}
