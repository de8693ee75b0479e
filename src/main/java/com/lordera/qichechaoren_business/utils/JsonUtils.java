package com.lordera.qichechaoren_business.utils;

import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;

/**
 * JSON conversion for the older screens, done with the app's shared Gson (GsonUtils).
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * @return the JSON text of object, or null when it cannot be converted
     */
    public static String toJson(Object object) {
        return GsonUtils.toJson(object);
    }

    /**
     * @return the object parsed from json, or null for null or malformed input
     */
    public static <T> T fromJson(String json, Class<T> tClass) {
        return GsonUtils.fromJson(json, tClass);
    }
}
