/*
 * Works on the same preferences file as SharedPrefsUtil but opens it from InitManager's
 * application, so callers pass no Context. getPrefs lazily creates the SharedPreferences and one
 * shared Editor. Every put calls it first, then writes through that editor and commits
 * synchronously. getInt defaults to 0 and getString to null.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordera.qichechaoren_business.librarypublic.InitManager;

public class SpUtil {
    private static SharedPreferences prefs;
    /**
     * One editor is reused for every put, and each put commits it immediately.
     */
    private static SharedPreferences.Editor prefsEditor;
    private static String prefName = "com.lordera.qichechaoren";
    public static final String FIRST_OPEN_KEY = "isfirstopen";

    /**
     * Must run before prefs or prefsEditor is touched, which is why every accessor here calls it
     * first.
     */
    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = InitManager.getApplication()
                    .getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
        if (prefsEditor == null) {
            prefsEditor = prefs.edit();
        }
        return prefs;
    }

    public static void putInt(String key, int inp) {
        getPrefs();
        prefsEditor.putInt(key, inp).commit();
    }

    public static int getInt(String key) {
        getPrefs();
        return prefs.getInt(key, 0);
    }
    public static int getIntWithDefault(String key, int defaultValue) {
        getPrefs();
        return prefs.getInt(key, defaultValue);
    }

    public static void putString(String key, String inp) {
        getPrefs();
        prefsEditor.putString(key, inp).commit();

    }

    public static String getString(String key) {
        getPrefs();
        return prefs.getString(key, null);

    }

    public static void putBoolean(String key, boolean inp) {
        getPrefs();
        prefsEditor.putBoolean(key, inp).commit();

    }

    public static boolean getBoolean(String key, boolean defValue) {
        getPrefs();
        return prefs.getBoolean(key, defValue);
    }

    public static void putLong(String key, long inp) {
        getPrefs();
        prefsEditor.putLong(key, inp).commit();
    }

    public static long getLong(String key, long defValue) {
        getPrefs();
        return prefs.getLong(key, defValue);
    }

    public static void putFloat(String key, Float inp) {
        getPrefs();
        // A null Float is unboxed here and throws NullPointerException.
        prefsEditor.putFloat(key, inp).commit();

    }

    public static Float getFloat(String key, Float defValue) {
        getPrefs();
        // A null defValue is unboxed as well, so it throws NullPointerException.
        return prefs.getFloat(key, defValue);
    }
}
