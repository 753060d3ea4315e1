package com.kwad.sdk.core.parse;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import androidx.appcompat.app.core.internal.wb.a_2;

import org.json.JSONObject;

public final class PatchAdInfoJsonParser implements JsonParser {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    parseJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return toJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) model, json);
  }

  private static void parseJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // optString yields the text "null" for JSON null values; those are stored as empty strings
    patchAdInfo.weakStyleIcon = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
      patchAdInfo.weakStyleIcon = "";
    }
    patchAdInfo.weakStyleTitle = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
      patchAdInfo.weakStyleTitle = "";
    }
    patchAdInfo.weakStyleDownloadingTitle = json.optString(a_2.a("",
            ""));
    if (
            JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
      patchAdInfo.weakStyleDownloadingTitle = "";
    }
    patchAdInfo.weakStyleAdMark = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
      patchAdInfo.weakStyleAdMark = "";
    }
    patchAdInfo.weakStyleAppearTime = json.
            optLong(a_2.a("", ""));
    patchAdInfo.weakStyleEnableClose = json.
            optBoolean(a_2.a("", ""),
                    new Boolean(a_2.a("", "")).
                    booleanValue());
    patchAdInfo.typePortrait = json.
            optInt(a_2.a("", ""));
    patchAdInfo.strongStyleCardUrl = json.
            optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
      patchAdInfo.strongStyleCardUrl = "";
    }
    patchAdInfo.strongStyleAppearTime = json.
            optLong(a_2.a("", ""));
    patchAdInfo.strongStyleTitle = json.
            optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
      patchAdInfo.strongStyleTitle = "";
    }
    patchAdInfo.strongStyleSubTitle = json.
            optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
      patchAdInfo.strongStyleSubTitle = "";
    }
    patchAdInfo.strongStyleAdMark = json.
            optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
      patchAdInfo.strongStyleAdMark = "";
    }
    patchAdInfo.strongStyleEnableClose = json.optBoolean(a_2.a("", ""),
            new Boolean(a_2.a("", "")).booleanValue());
    patchAdInfo.weakStyleShowTime = json.optLong(a_2.a("", ""));
    patchAdInfo.strongStyleShowTime = json.optLong(a_2.a("", ""));
  }

  private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (patchAdInfo.weakStyleIcon != null && !patchAdInfo.weakStyleIcon.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.weakStyleIcon);
    }
    if (patchAdInfo.weakStyleTitle != null && !patchAdInfo.weakStyleTitle.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.weakStyleTitle);
    }
    if (patchAdInfo.weakStyleDownloadingTitle != null && !patchAdInfo.weakStyleDownloadingTitle.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""),
              patchAdInfo.weakStyleDownloadingTitle);
    }
    if (patchAdInfo.weakStyleAdMark != null && !patchAdInfo.weakStyleAdMark.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.weakStyleAdMark);
    }
    if (patchAdInfo.weakStyleAppearTime != 0L) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.weakStyleAppearTime);
    }
    JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.weakStyleEnableClose);
    if (patchAdInfo.typePortrait != 0) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.typePortrait);
    }
    if (patchAdInfo.strongStyleCardUrl != null && !patchAdInfo.strongStyleCardUrl.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.strongStyleCardUrl);
    }
    if (patchAdInfo.strongStyleAppearTime != 0L) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.strongStyleAppearTime);
    }
    if (patchAdInfo.strongStyleTitle != null && !patchAdInfo.strongStyleTitle.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.strongStyleTitle);
    }
    if (patchAdInfo.strongStyleSubTitle != null && !patchAdInfo.strongStyleSubTitle.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.strongStyleSubTitle);
    }
    if (patchAdInfo.strongStyleAdMark != null && !patchAdInfo.strongStyleAdMark.equals("")) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.strongStyleAdMark);
    }
    JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.strongStyleEnableClose);
    if (patchAdInfo.weakStyleShowTime != 0L) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.weakStyleShowTime);
    }
    if (patchAdInfo.strongStyleShowTime != 0L) {
      JsonUtils.putValue(json, a_2.a("", ""), patchAdInfo.strongStyleShowTime);
    }
    return json;
  }
}
