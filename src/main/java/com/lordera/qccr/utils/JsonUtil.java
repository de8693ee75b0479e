package com.lordera.qccr.utils;

import com.google.gson.Gson;

/**
 * JSON helper of the shared utils: writes an object as JSON with Gson (UrlRoute puts route args in
 * the url this way).
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }
}
