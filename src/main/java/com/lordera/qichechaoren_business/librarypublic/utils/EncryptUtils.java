package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The MD5 digest of {@link Md5Util} as the older screens call it, for the password fields sent
 * to the backend.
 */
public class EncryptUtils {

    /**
     * The MD5 hex digest of the text, or "" when it cannot be made.
     */
    public static String md5(String text) {
        try {
            return Md5Util.md5(text);
        } catch (Exception e) {
            LogUtils.logException("EncryptUtils", e);
            return "";
        }
    }

    public static String encrypt(String text) {
        return md5(text);
    }
}
