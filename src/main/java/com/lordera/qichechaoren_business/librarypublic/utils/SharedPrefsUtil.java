/*
 * Reads and writes typed values in a private SharedPreferences file named by PREF_NAME. The file
 * is opened lazily from the first Context passed in and cached in a static field for all later
 * calls. Writes use apply, so reads in this process see them at once while the disk write happens
 * in the background. The file name matches SpUtil's prefName, so both classes read and write the
 * same store.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPrefserences管理工具类,一般用于一些简单键值对
 */
@Deprecated
public class SharedPrefsUtil {

    /**
     * Cached on first use. Contexts passed to later calls are ignored.
     */
    private static SharedPreferences prefs;

    /**
     * Public and not final, but changing it after prefs is cached has no effect.
     */
    public static String PREF_NAME="com.lordera.qichechaoren";


    /**
     * Boolean
     * @param context
     * @param key
     * @param inp
     */
    public static void putBoolean(Context context,String key,boolean inp) {
        if(prefs==null)
            prefs=context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);

        prefs.edit().putBoolean(key, inp).apply();

    }

    public static boolean getBoolean(Context context,String key,boolean defValue) {
        if(prefs==null)
            prefs=context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);

        return prefs.getBoolean(key, defValue);
    }

    /**
     * String
     * @param context
     * @param key
     * @param inp
     */
    public static void putString(Context context,String key,String inp){
        if(prefs==null)
            prefs=context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);

        prefs.edit().putString(key, inp).apply();
    }

    public static String getString(Context context,String key,String defValue){
        if(prefs==null)
            prefs=context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);

        return prefs.getString(key, defValue);
    }

    /**
     * int
     * @param context
     * @param key
     * @param inp
     */
    public static void putInt(Context context,String key,int inp){
        if(prefs==null)
            prefs=context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);

        prefs.edit().putInt(key, inp).apply();
    }

    public static int getInt(Context context,String key,int defValue){
        if(prefs==null)
            prefs=context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);

        return prefs.getInt(key, defValue);
    }

    /**
     * long
     * @param context
     * @param key
     * @param inp
     */
    public static void putLong(Context context,String key,long inp){
        if(prefs==null)
            prefs=context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);

        prefs.edit().putLong(key, inp).apply();
    }

    /**
     * The int default is widened to long before the lookup.
     */
    public static long getLong(Context context,String key,int defValue){
        if(prefs==null)
            prefs=context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);

        return prefs.getLong(key, defValue);
    }



}
