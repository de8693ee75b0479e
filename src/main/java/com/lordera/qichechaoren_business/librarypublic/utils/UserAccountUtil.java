package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The account's icon and password state under the names the older account screen uses; the
 * state is {@link MemberInfoCache}'s.
 */
public class UserAccountUtil extends MemberInfoCache {

    public static String getUserIconUrl() {
        return getFace2();
    }

    public static boolean hasPassword() {
        return isHasSetPwd2();
    }

    public static void saveUserIcon(String face) {
        setFace2(face);
    }
}
