package com.lordera.qichechaoren_business.utils;

import android.content.Context;

/**
 * The app's {@link com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager} under
 * the names the older screens use for the customer-service number.
 */
public class CallPhoneManager extends com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager {

    /** The service number as shown, with dashes. */
    public static String phoneDisplay = servicePhoneDisplay;

    /**
     * Offers to call customer service.
     */
    public static void showServiceDialog(Context context) {
        callServicePhone(context);
    }
}
