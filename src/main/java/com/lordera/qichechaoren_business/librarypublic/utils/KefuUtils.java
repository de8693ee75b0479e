package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

/**
 * Reaching customer service (kefu) by phone, through {@link CallPhoneManager}'s call dialog.
 */
public class KefuUtils {

    public static void callKefu(Context context) {
        CallPhoneManager.callServicePhone(context);
    }
}
