// Stand-in for the UnionPay payment plugin SDK (not served by any registry): only the members this app calls;
// the payment plugin is never installed, so no payment starts and no phone-pay card is found.
package com.unionpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * UnionPay payment entry points. The payment plugin is not present in this build: startPay and
 * startSEPay start nothing and return PLUGIN_NOT_FOUND, installUPPayPlugin installs nothing,
 * and getSEPayInfo reports through onError that phone pay is unavailable.
 */
public final class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;

    private UPPayAssistEx() {
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static int startSEPay(Context context, String spId, String sysProvider, String orderInfo, String mode,
                                 String seType) {
        return PLUGIN_NOT_FOUND;
    }

    /** Would open the plugin's installer; there is no plugin to install. */
    public static void installUPPayPlugin(Context context) {
    }

    /** Reports, on the main thread, that no phone-pay card is available. */
    public static int getSEPayInfo(Context context, final UPQuerySEPayInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(null, null, null, "UnionPay plugin not installed");
            }
        });
        return PLUGIN_NOT_FOUND;
    }
}
