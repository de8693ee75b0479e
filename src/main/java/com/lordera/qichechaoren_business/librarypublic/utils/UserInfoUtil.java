package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

/**
 * The signed-in user's session under the names the older account screens use; the state is
 * {@link UserSession}'s.
 */
public class UserInfoUtil extends UserSession {

    /**
     * 0 for a staff account, 1 for the store's own account.
     */
    public static int getUserRole() {
        return SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false) ? 0 : 1;
    }

    public static boolean isStoreUser() {
        return isStorePermission();
    }

    public static boolean isPurchaseUser() {
        return isWholesalePermission();
    }

    /**
     * Sets the store name and keeps it for the next start.
     */
    public static void saveStoreName(String storeName) {
        setStoreName(storeName);
        SpUtil.putString("storename", storeName);
    }

    /**
     * Sets the user id and keeps it for the next start; a value that is not a number is ignored.
     */
    public static void saveUserId(Context context, String userId) {
        try {
            int id = Integer.parseInt(userId);
            setUserId(id);
            SpUtil.putInt("userId", id);
        } catch (NumberFormatException e) {
            LogUtils.logException("UserInfoUtil", e);
        }
    }
}
