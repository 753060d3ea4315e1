package com.kwad.sdk.core.parse;

import androidx.appcompat.app.core.internal.wb.a_2;
import com.kwad.components.ad.reward.RewardPageHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardPageInfoParser implements JsonParser {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseJson((RewardPageHolder.PageInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return toJson((RewardPageHolder.PageInfo) jsonModel, json);
	}

	private static void parseJson(RewardPageHolder.PageInfo pageInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		pageInfo.style = json.optInt(a_2.a("", ""));
		pageInfo.title = json.optString(a_2.a("", ""));
		// optString returns "null" for JSON null values; store an empty string instead
		if (JSONObject.NULL.toString().equals(pageInfo.title)) {
			pageInfo.title = "";
		}
		pageInfo.subTitle = json.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(pageInfo.subTitle)) {
			pageInfo.subTitle = "";
		}
		pageInfo.content = json.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(pageInfo.content)) {
			pageInfo.content = "";
		}
		pageInfo.detail = json.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(pageInfo.detail)) {
			pageInfo.detail = "";
		}
		pageInfo.actionText = json.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(pageInfo.actionText)) {
			pageInfo.actionText = "";
		}
		pageInfo.label = json.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(pageInfo.label)) {
			pageInfo.label = "";
		}
		pageInfo.hint = json.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(pageInfo.hint)) {
			pageInfo.hint = "";
		}
		pageInfo.tips = json.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(pageInfo.tips)) {
			pageInfo.tips = "";
		}
		pageInfo.extraText = json.optString(a_2.a("", ""));
		if (JSONObject.NULL.toString().equals(pageInfo.extraText)) {
			pageInfo.extraText = "";
		}
	}

	private static JSONObject toJson(RewardPageHolder.PageInfo pageInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (pageInfo.style != 0) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.style);
		}
		if (pageInfo.title != null && !pageInfo.title.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.title);
		}
		if (pageInfo.subTitle != null && !pageInfo.subTitle.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.subTitle);
		}
		if (pageInfo.content != null && !pageInfo.content.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.content);
		}
		if (pageInfo.detail != null && !pageInfo.detail.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.detail);
		}
		if (pageInfo.actionText != null && !pageInfo.actionText.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.actionText);
		}
		if (pageInfo.label != null && !pageInfo.label.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.label);
		}
		if (pageInfo.hint != null && !pageInfo.hint.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.hint);
		}
		if (pageInfo.tips != null && !pageInfo.tips.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.tips);
		}
		if (pageInfo.extraText != null && !pageInfo.extraText.equals("")) {
			JsonUtils.putValue(json, a_2.a("", ""), pageInfo.extraText);
		}
		return json;
	}
}
