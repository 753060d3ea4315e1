package com.kwad.sdk.core.parse;

import com.kwad.components.core.webview.model.WebViewModel.WebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import androidx.appcompat.app.core.internal.wb.a_2;

import org.json.JSONObject;

public final class WebViewModelParser
  implements JsonParser
{
  // A JSON null read back as the text "null" is stored as an empty string.
  private static void readFields(WebViewInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.url = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(info.url)) {
      info.url = "";
    }
    info.packageName = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(info.packageName)) {
      info.packageName = "";
    }
  }
  
  private static JSONObject writeFields(WebViewInfo info, JSONObject json)
  {
    if (json == null) {
      json = new JSONObject();
    }
    if ((info.url != null) && (!info.url.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), info.url);
    }
    if ((info.packageName != null) && (!info.packageName.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), info.packageName);
    }
    return json;
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFields((WebViewInfo) model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((WebViewInfo) model, json);
  }
}
