package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The signed-in user's session under the name most screens use; the state is
 * {@link UserSession}'s, with its getters also under their plain names.
 */
public class LoginSession extends UserSession {

    public static int getUserId() {
        return getUserId2();
    }

    public static int getStoreId() {
        return getStoreId2();
    }

    public static String getStoreName() {
        return getStoreName2();
    }

    public static String getSessionId() {
        return getSessionId2();
    }

    public static long getPurchaseId() {
        return getPurchaseId2();
    }
}
