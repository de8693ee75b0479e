// Stand-in for the Alipay SDK (not served by any registry): only the members this app calls;
// no payment is made: every payment answers "cancelled by the user" (6001).
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Alipay payment. The Alipay client SDK is not part of this build, so pay() makes no payment and
 * returns the SDK's result string for a payment the user cancelled (resultStatus 6001).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The result string "resultStatus={6001};memo={...};result={}". */
    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={Alipay SDK not available};result={}";
    }
}
