package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * Purchase mode of the signed-in store.
 */
public class StoreUtil {

    /**
     * True when the store buys through the store-purchase (retail) channel, which the home
     * screen stores from the user's role; its purchase entrance then opens store purchasing.
     */
    public static boolean isStorePurchaseMode() {
        return UserSession.isRetailPermission2();
    }
}
