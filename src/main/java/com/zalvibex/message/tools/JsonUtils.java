/*
 * Converts between objects and JSON with a new Gson instance per call; the toObject variants
 * return null instead of throwing when parsing fails.
 */
package com.zalvibex.message.tools;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class JsonUtils {
    public static <T> String toString(T t){
        return new Gson().toJson(t);
    }
    public static <T> T toObject(JsonObject object, Class<T> clazz) {
        try {
            // Any exception, such as malformed JSON or a type mismatch, becomes null, so callers
            // must check for null.
            return new Gson().fromJson(object, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T toObject(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
