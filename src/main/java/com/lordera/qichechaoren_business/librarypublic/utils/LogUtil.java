package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The older name of {@link LogUtils}, with its two debug helpers log and logFormat.
 */
public class LogUtil extends LogUtils {

    protected LogUtil() {
    }

    public static void log(String tag, String message) {
        Logger2.debugTag(tag, message);
    }

    public static void logFormat(String tag, String message) {
        Logger2.debugTag(tag, message);
    }
}
