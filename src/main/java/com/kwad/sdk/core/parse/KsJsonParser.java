/*
 * Maps JSON to and from models by reflection over their public fields, using each field's name as
 * its JSON key. parseJson reads each field by its declared type with the opt getters, so a missing
 * key gives zero, false or an empty value; it also recurses into nested JsonModel fields and into
 * lists. toJson walks the same fields. ParserHolder hands out a shared instance for @KsJson
 * classes that have no registered parser.
 */
package com.kwad.sdk.core.parse;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parser of the @KsJson models: reads and writes their public fields under the field names, with the
 * rules of the generated parsers (JSON null text becomes "", defaults are left out on writing).
 */
public class KsJsonParser implements JsonParser {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        // A null JSON object leaves the model untouched.
        if (json == null) {
            return;
        }
        try {
            for (Field field : model.getClass().getFields()) {
                // Static and final fields are skipped, so constants and immutable fields keep
                // their values.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                String key = field.getName();
                Class<?> type = field.getType();
                if (type == int.class) {
                    field.setInt(model, json.optInt(key));
                } else if (type == long.class) {
                    field.setLong(model, json.optLong(key));
                } else if (type == double.class) {
                    // The explicit fallback of 0 matters because optDouble otherwise returns NaN
                    // for a missing key.
                    field.setDouble(model, json.optDouble(key, 0));
                } else if (type == boolean.class) {
                    field.setBoolean(model, json.optBoolean(key));
                } else if (type == String.class) {
                    String text = json.optString(key);
                    // optString returns a JSON null as the text null, so both a JSON null and a
                    // literal "null" string become empty. A missing key already gives an empty
                    // string.
                    field.set(model, JSONObject.NULL.toString().equals(text) ? "" : text);
                } else if (type == List.class) {
                    // Each List field gets a fresh list, which is empty when the key is missing or
                    // does not hold an array.
                    field.set(model, readList(field, json.optJSONArray(key)));
                } else if (JsonModel.class.isAssignableFrom(type) && json.optJSONObject(key) != null) {
                    // The nested type needs a no-argument constructor; if it has none, the error
                    // surfaces as the IllegalStateException below.
                    JsonModel child = (JsonModel) type.getDeclaredConstructor().newInstance();
                    child.parseJson(json.optJSONObject(key));
                    field.set(model, child);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Object> readList(Field field, JSONArray array) throws ReflectiveOperationException {
        List<Object> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        // Expects a parameterized List field. For example, List<String> gives String as the
        // element type.
        Object itemType = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        for (int i = 0; i < array.length(); i++) {
            // Model elements are built one by one. Any other element type, as with List<String>,
            // takes the raw JSON value as it is.
            if (itemType instanceof Class && JsonModel.class.isAssignableFrom((Class<?>) itemType)) {
                JsonModel item = (JsonModel) ((Class<?>) itemType).getDeclaredConstructor().newInstance();
                item.parseJson(array.optJSONObject(i));
                list.add(item);
            } else {
                list.add(array.opt(i));
            }
        }
        return list;
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        // When the caller passes an object, the fields are added to that existing object.
        if (json == null) {
            json = new JSONObject();
        }
        try {
            for (Field field : model.getClass().getFields()) {
                Object value = field.get(model);
                // For example, a model with status 0, url "" and visible false writes as {}.
                // Unlike parsing, this loop writes final fields too.
                if (Modifier.isStatic(field.getModifiers()) || value == null || "".equals(value)
                        || Boolean.FALSE.equals(value) || (value instanceof Number && ((Number) value).doubleValue() == 0)) {
                    continue;
                }
                if (value instanceof JsonModel) {
                    JsonUtils.putModel(json, field.getName(), (JsonModel) value);
                } else if (value instanceof List) {
                    JsonUtils.putValue(json, field.getName(), (List<?>) value);
                } else {
                    JsonUtils.putValue(json, field.getName(), value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
