package mdi.sdk;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns JSON into the maps and arrays React Native hands to JS. Whole numbers that fit an int stay
 * ints; other numbers become doubles.
 */
public final class JsonBundleConverter {

  private JsonBundleConverter() {}

  /**
   * Keys come in the order json.keys() gives them; nested objects and arrays recurse.
   */
  public static WritableMap toWritableMap(JSONObject json) throws JSONException {
    WritableMap map = Arguments.createMap();
    Iterator<String> keys = json.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      // A JSON null arrives as JSONObject.NULL, matches no branch and ends up as putNull.
      Object value = json.get(key);
      if (value instanceof JSONObject) {
        map.putMap(key, toWritableMap((JSONObject) value));
      } else if (value instanceof JSONArray) {
        map.putArray(key, toWritableArray((JSONArray) value));
      } else if (value instanceof Boolean) {
        map.putBoolean(key, (Boolean) value);
      } else if (value instanceof Integer) {
        map.putInt(key, (Integer) value);
      } else if (value instanceof Number) {
        map.putDouble(key, ((Number) value).doubleValue());
      } else if (value instanceof String) {
        map.putString(key, (String) value);
      } else {
        map.putNull(key);
      }
    }
    return map;
  }

  /**
   * Mirrors toWritableMap branch for branch, so a change to one belongs in both.
   */
  private static WritableArray toWritableArray(JSONArray json) throws JSONException {
    WritableArray array = Arguments.createArray();
    for (int i = 0; i < json.length(); i++) {
      Object value = json.get(i);
      if (value instanceof JSONObject) {
        array.pushMap(toWritableMap((JSONObject) value));
      } else if (value instanceof JSONArray) {
        array.pushArray(toWritableArray((JSONArray) value));
      } else if (value instanceof Boolean) {
        array.pushBoolean((Boolean) value);
      } else if (value instanceof Integer) {
        array.pushInt((Integer) value);
      } else if (value instanceof Number) {
        array.pushDouble(((Number) value).doubleValue());
      } else if (value instanceof String) {
        array.pushString((String) value);
      } else {
        array.pushNull();
      }
    }
    return array;
  }
}
