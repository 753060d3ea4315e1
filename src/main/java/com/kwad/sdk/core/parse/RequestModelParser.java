package com.kwad.sdk.core.parse;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.utils.JsonUtils;

import androidx.appcompat.app.core.internal.wb.a_2;

import org.json.JSONObject;

public final class RequestModelParser
  implements JsonParser
{
  // A JSON null read back as the text "null" is stored as an empty string.
  private static void readFields(RequestModel model, JSONObject json)
  {
    if (json == null) {
      return;
    }
    model.firstText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.firstText)) {
      model.firstText = "";
    }
    model.secondText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.secondText)) {
      model.secondText = "";
    }
    model.thirdText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.thirdText)) {
      model.thirdText = "";
    }
    model.fourthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.fourthText)) {
      model.fourthText = "";
    }
    model.fifthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.fifthText)) {
      model.fifthText = "";
    }
    model.sixthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.sixthText)) {
      model.sixthText = "";
    }
    model.seventhText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.seventhText)) {
      model.seventhText = "";
    }
    model.eighthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.eighthText)) {
      model.eighthText = "";
    }
    model.firstNumber = json.optInt(a_2.a("", ""));
    model.secondNumber = json.optInt(a_2.a("", ""));
    model.ninthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.ninthText)) {
      model.ninthText = "";
    }
    model.tenthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.tenthText)) {
      model.tenthText = "";
    }
    model.thirdNumber = json.optInt(a_2.a("", ""));
    model.fourthNumber = json.optInt(a_2.a("", ""));
    model.fifthNumber = json.optInt(a_2.a("", ""));
    model.sixthNumber = json.optInt(a_2.a("", ""));
    model.eleventhText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.eleventhText)) {
      model.eleventhText = "";
    }
    model.twelfthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.twelfthText)) {
      model.twelfthText = "";
    }
    model.thirteenthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.thirteenthText)) {
      model.thirteenthText = "";
    }
    model.seventhNumber = json.optInt(a_2.a("", ""));
    model.fourteenthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.fourteenthText)) {
      model.fourteenthText = "";
    }
    model.fifteenthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.fifteenthText)) {
      model.fifteenthText = "";
    }
    model.sixteenthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.sixteenthText)) {
      model.sixteenthText = "";
    }
    model.seventeenthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.seventeenthText)) {
      model.seventeenthText = "";
    }
    model.entryArray = json.optJSONArray(a_2.a("", ""));
    model.eighteenthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.eighteenthText)) {
      model.eighteenthText = "";
    }
    model.uaid = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.uaid)) {
      model.uaid = "";
    }
    model.nineteenthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.nineteenthText)) {
      model.nineteenthText = "";
    }
    model.eighthNumber = json.optInt(a_2.a("", ""));
    model.twentiethText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.twentiethText)) {
      model.twentiethText = "";
    }
    model.twentyFirstText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.twentyFirstText)) {
      model.twentyFirstText = "";
    }
    model.twentySecondText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.twentySecondText)) {
      model.twentySecondText = "";
    }
    model.longNumber = json.optLong(a_2.a("", ""));
    model.twentyThirdText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.twentyThirdText)) {
      model.twentyThirdText = "";
    }
    model.twentyFourthText = json.optString(a_2.a("", ""));
    if (JSONObject.NULL.toString().equals(model.twentyFourthText)) {
      model.twentyFourthText = "";
    }
  }
  
  // Empty strings and zero numbers are left out of the output.
  private static JSONObject writeFields(RequestModel model, JSONObject json)
  {
    if (json == null) {
      json = new JSONObject();
    }
    if ((model.firstText != null) && (!model.firstText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.firstText);
    }
    if ((model.secondText != null) && (!model.secondText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.secondText);
    }
    if ((model.thirdText != null) && (!model.thirdText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.thirdText);
    }
    if ((model.fourthText != null) && (!model.fourthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.fourthText);
    }
    if ((model.fifthText != null) && (!model.fifthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.fifthText);
    }
    if ((model.sixthText != null) && (!model.sixthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.sixthText);
    }
    if ((model.seventhText != null) && (!model.seventhText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.seventhText);
    }
    if ((model.eighthText != null) && (!model.eighthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.eighthText);
    }
    if (model.firstNumber != 0) {
      JsonUtils.putValue(json, a_2.a("", ""), model.firstNumber);
    }
    if (model.secondNumber != 0) {
      JsonUtils.putValue(json, a_2.a("", ""), model.secondNumber);
    }
    if ((model.ninthText != null) && (!model.ninthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.ninthText);
    }
    if ((model.tenthText != null) && (!model.tenthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.tenthText);
    }
    if (model.thirdNumber != 0) {
      JsonUtils.putValue(json, a_2.a("", ""), model.thirdNumber);
    }
    if (model.fourthNumber != 0) {
      JsonUtils.putValue(json, a_2.a("", ""), model.fourthNumber);
    }
    if (model.fifthNumber != 0) {
      JsonUtils.putValue(json, a_2.a("", ""), model.fifthNumber);
    }
    if (model.sixthNumber != 0) {
      JsonUtils.putValue(json, a_2.a("", ""), model.sixthNumber);
    }
    if ((model.eleventhText != null) && (!model.eleventhText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.eleventhText);
    }
    if ((model.twelfthText != null) && (!model.twelfthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.twelfthText);
    }
    if ((model.thirteenthText != null) && (!model.thirteenthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.thirteenthText);
    }
    if (model.seventhNumber != 0) {
      JsonUtils.putValue(json, a_2.a("", ""), model.seventhNumber);
    }
    if ((model.fourteenthText != null) && (!model.fourteenthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.fourteenthText);
    }
    if ((model.fifteenthText != null) && (!model.fifteenthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.fifteenthText);
    }
    if ((model.sixteenthText != null) && (!model.sixteenthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.sixteenthText);
    }
    if ((model.seventeenthText != null) && (!model.seventeenthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.seventeenthText);
    }
    JsonUtils.putValue(json, a_2.a("", ""), model.entryArray);
    if ((model.eighteenthText != null) && (!model.eighteenthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.eighteenthText);
    }
    if ((model.uaid != null) && (!model.uaid.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.uaid);
    }
    if ((model.nineteenthText != null) && (!model.nineteenthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.nineteenthText);
    }
    if (model.eighthNumber != 0) {
      JsonUtils.putValue(json, a_2.a("", ""), model.eighthNumber);
    }
    if ((model.twentiethText != null) && (!model.twentiethText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.twentiethText);
    }
    if ((model.twentyFirstText != null) && (!model.twentyFirstText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.twentyFirstText);
    }
    if ((model.twentySecondText != null) && (!model.twentySecondText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.twentySecondText);
    }
    if (model.longNumber != 0L) {
      JsonUtils.putValue(json, a_2.a("", ""), model.longNumber);
    }
    if ((model.twentyThirdText != null) && (!model.twentyThirdText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.twentyThirdText);
    }
    if ((model.twentyFourthText != null) && (!model.twentyFourthText.equals(""))) {
      JsonUtils.putValue(json, a_2.a("", ""), model.twentyFourthText);
    }
    return json;
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    readFields((RequestModel) model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return writeFields((RequestModel) model, json);
  }
}
