package com.kwad.sdk.core.parse;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.module.ad.model.AdTemplateInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import androidx.appcompat.app.core.internal.wb.a_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ElementInfoJsonParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseJson((AdTemplateInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return toJson((AdTemplateInfo) model, json);
  }

  private static void parseJson(AdTemplateInfo adTemplateInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // optString yields the text "null" for JSON null values; those are stored as empty strings
    adTemplateInfo.templateId = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(adTemplateInfo.templateId)) {
      adTemplateInfo.templateId = "";
    }
    adTemplateInfo.templateName = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(adTemplateInfo.templateName)) {
      adTemplateInfo.templateName = "";
    }
    adTemplateInfo.templateUrl = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(adTemplateInfo.templateUrl)) {
      adTemplateInfo.templateUrl = "";
    }
    adTemplateInfo.templateUrls = new ArrayList();
    JSONArray urlsArray = json.optJSONArray(a_2.a("", ""));
    if (urlsArray != null) {
      for (int i = 0; i < urlsArray.length(); i++) {
        adTemplateInfo.templateUrls.add((String) urlsArray.opt(i));
      }
    }
    adTemplateInfo.fieldName = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(adTemplateInfo.fieldName)) {
      adTemplateInfo.fieldName = "";
    }
    adTemplateInfo.className = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(adTemplateInfo.className)) {
      adTemplateInfo.className = "";
    }
    adTemplateInfo.children = new ArrayList();
    JSONArray childrenArray = json.optJSONArray(a_2.a("", ""));
    if (childrenArray != null) {
      for (int i = 0; i < childrenArray.length(); i++) {
        AdTemplateInfo elementInfo = new AdTemplateInfo();
        elementInfo.parseJson(childrenArray.optJSONObject(i));
        adTemplateInfo.children.add(elementInfo);
      }
    }
  }

  private static JSONObject toJson(AdTemplateInfo adTemplateInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (adTemplateInfo.templateId != null && !adTemplateInfo.templateId.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), adTemplateInfo.templateId);
    }
    if (adTemplateInfo.templateName != null && !adTemplateInfo.templateName.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), adTemplateInfo.templateName);
    }
    if (adTemplateInfo.templateUrl != null && !adTemplateInfo.templateUrl.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), adTemplateInfo.templateUrl);
    }
    JsonUtils.putValue(json, a_2.a("", ""), adTemplateInfo.templateUrls);
    if (adTemplateInfo.fieldName != null && !adTemplateInfo.fieldName.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), adTemplateInfo.fieldName);
    }
    if (adTemplateInfo.className != null && !adTemplateInfo.className.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), adTemplateInfo.className);
    }
    JsonUtils.putValue(json, a_2.a("", ""), adTemplateInfo.children);
    return json;
  }
}
