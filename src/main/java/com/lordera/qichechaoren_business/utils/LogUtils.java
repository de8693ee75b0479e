package com.lordera.qichechaoren_business.utils;

/**
 * The app's {@link com.lordera.qichechaoren_business.librarypublic.utils.LogUtils} under the names
 * the older views use.
 */
public class LogUtils extends com.lordera.qichechaoren_business.librarypublic.utils.LogUtils {

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }
}
