package util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import json.JsonKey;

/**
 * JSON with gson; a field's @JsonKey names its key.
 */
public class JsonUtils {

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(f -> {
                JsonKey key = f.getAnnotation(JsonKey.class);
                return key != null ? key.value() : f.getName();
            })
            .create();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
