package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link SpUtil} under the name PrefUtils, with two more readers.
 */
public class PrefUtils extends SpUtil {

    public static int getInt(String key, int defaultValue) {
        return getIntWithDefault(key, defaultValue);
    }

    /**
     * The int kept under the key, as text; a missing key reads as "0".
     */
    public static String get(String key) {
        return String.valueOf(getInt(key));
    }
}
