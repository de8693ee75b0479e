package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

/**
 * Calling the customer service number, through {@link CallPhoneManager}'s call dialog.
 */
public class PhoneUtil {

    public static void callServicePhone(Context context) {
        CallPhoneManager.callServicePhone(context);
    }

    public static void callPhone(Context context) {
        CallPhoneManager.callServicePhone(context);
    }
}
