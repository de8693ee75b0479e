package com.lordera.qichechaoren_business.librarypublic.onlineservice;

/**
 * 自定义用户资料: ImManager.loginIM calls init right after it makes the IM kit of the account and
 * before it logs in. The chat pages show the contact's user id as the title and
 * YWIMChattingCustomUi's default head image, so the profiles need no lookup of their own.
 */
public class YWIMCustomUserProfile {

    /**
     * Runs once per IM kit. No profile callback is registered: the SDK's own profiles are kept.
     */
    public static void init() {
    }
}
