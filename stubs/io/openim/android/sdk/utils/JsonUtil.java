package io.openim.android.sdk.utils;

import com.google.gson.Gson;

// Stand-in for the OpenIM client SDK class of the same name (io.openim.android.sdk, not served
// here): Gson in and out.
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
