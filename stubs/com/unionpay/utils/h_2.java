// Stand-in for the UnionPay payment plugin SDK (not served by any registry): only the members this app calls;
// the plugin's logger, kept under the obfuscated name its decompiled parts use.
package com.unionpay.utils;

import android.util.Log;

/**
 * Logger of the plugin (obfuscated name from the decompiled plugin parts in the tree).
 */
public final class h_2 {

    private h_2() {
    }

    /** Logs msg under tag at error level. */
    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
