package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The signed-in user's session under the names the older screens use; the state is
 * {@link UserSession}'s.
 */
public class UserUtils extends UserSession {

    public static String getUsername() {
        return getUserName();
    }
}
