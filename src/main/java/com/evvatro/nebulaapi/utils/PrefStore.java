/*
 * Thin static wrapper over one private SharedPreferences file. init must run first, because prefs
 * is null until then. put dispatches on the value's runtime type and writes with apply; get reads
 * the whole map and casts without checking.
 */
package com.evvatro.nebulaapi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

class PrefStore {

    private static final String PREF_NAME = "nebula_pref";
    private static SharedPreferences prefs;

    /**
     * 进行一些初始化
     */
    static void init(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            // Values of any other type, including null, are ignored, and apply then commits an
            // empty edit.
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultObject) {
        // Reading through getAll lets one generic method serve every type, but the cast is
        // unchecked, so the default must have the same type that was stored under the key.
        Map<String, ?> map = prefs.getAll();
        Object result = map.get(key);
        return result != null ? (T) result : defaultObject;
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    public void clear() {
        Map<String, ?> map = prefs.getAll();
        for (String key : map.keySet()) {
            remove(key);
        }
    }
}
