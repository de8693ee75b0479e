package com.lordera.qichechaoren_business.utils;

import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

/**
 * Login state as the older screens reach it: the app's {@link UserSession}, with the names those
 * screens use for marking the user logged in and for logging out.
 */
public class LoginUtil extends UserSession {

    public static void setLogin(boolean isLogin) {
        setIsLogin(isLogin);
    }

    public static void setLoggedIn(boolean isLogin) {
        setIsLogin(isLogin);
    }

    /**
     * Forgets the saved login and the session, as logging out does.
     */
    public static void clearLoginInfo() {
        clearSession();
    }
}
