package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The signed-in user's session under the names the return-goods screens use; the state is
 * {@link UserSession}'s.
 */
public class UserUtil extends UserSession {

    /**
     * The name recorded as the operator of a request.
     */
    public static String getOperator() {
        return getUserName();
    }
}
