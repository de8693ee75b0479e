package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * Fixed values shared by the older screens.
 */
public class CommonConstants {

    /**
     * The customer service number, as CallPhoneManager dials it.
     */
    public static final String SERVICE_PHONE = CallPhoneManager.SERVICE_PHONE;
}
