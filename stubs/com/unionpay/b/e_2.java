// Stand-in for the UnionPay payment plugin SDK (not served by any registry): only the members this app calls;
// the plugin connection that the decompiled handler callback in the tree reports to (no plugin, no messages).
package com.unionpay.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Connection to the payment plugin (obfuscated name from the decompiled plugin parts in the
 * tree). Its handler i carries the plugin's messages; with no plugin, none arrive, and the two
 * report methods that the handler callback calls do nothing.
 */
final class e_2 {
    final Handler i = new Handler(Looper.getMainLooper());

    /** Plugin error code and message. */
    static void access$7400(e_2 owner, int code, String message) {
    }

    /** Plugin result data. */
    static void access$7500(e_2 owner, Bundle data) {
    }
}
