package com.lordera.qichechaoren_business.librarypublic.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Text kept in memory between screens for as long as the process lives.
 */
public class CacheUtils {

    private static final Map<String, String> CACHE = new HashMap<>();

    public static synchronized void put(String key, String value) {
        CACHE.put(key, value);
    }

    /**
     * The text kept under the key, or null.
     */
    public static synchronized String get(String key) {
        return CACHE.get(key);
    }
}
