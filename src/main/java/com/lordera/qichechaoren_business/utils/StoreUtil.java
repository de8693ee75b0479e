package com.lordera.qichechaoren_business.utils;

import com.lordera.qichechaoren_business.librarypublic.utils.StoreSession;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

/**
 * The signed-in store as the older screens read it: the app's
 * {@link com.lordera.qichechaoren_business.librarypublic.utils.StoreUtil} plus the session values,
 * which come from {@link UserSession}.
 */
public class StoreUtil extends com.lordera.qichechaoren_business.librarypublic.utils.StoreUtil {

    public static int getStoreId() {
        return UserSession.getStoreId();
    }

    public static String getStoreName() {
        return UserSession.getStoreName();
    }

    public static String getUserName() {
        return UserSession.getUserName();
    }

    /**
     * The account name the user signed in with.
     */
    public static String getUserAccount() {
        return StoreSession.getUserAccount();
    }
}
