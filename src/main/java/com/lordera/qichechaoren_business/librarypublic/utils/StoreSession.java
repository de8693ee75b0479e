package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The signed-in store's session under the name the older screens use; the state is
 * {@link UserSession}'s.
 */
public class StoreSession extends UserSession {

    public static String getPhone() {
        return getPhone3();
    }

    /**
     * The account name the user signed in with.
     */
    public static String getUserAccount() {
        return getUserName();
    }

    /**
     * True when the store's identity is verified.
     */
    public static boolean isAuthenticated() {
        return StoreInfoUtil.isAuthenticated();
    }

    /**
     * True when the account may buy wholesale.
     */
    public static boolean isAuthorized() {
        return isWholesalePermission2();
    }
}
