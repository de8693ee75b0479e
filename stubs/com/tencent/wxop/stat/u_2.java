// Stand-in for Tencent MTA analytics (com.tencent.wxop.stat, not served by any registry): only the members
// the decompiled MTA event classes in the tree call, under their obfuscated names;
// no analytics configuration: every value is absent (null).
package com.tencent.wxop.stat;

import android.content.Context;

/**
 * Analytics configuration read from the app. No analytics is configured in this build, so every
 * value is null.
 */
public final class u_2 {

    private u_2() {
    }

    /** App key. */
    public static String a(Context context) {
        return null;
    }

    /** Install channel. */
    public static String b(Context context) {
        return null;
    }

    /** Custom user id. */
    public static String d(Context context) {
        return null;
    }

    /** Device id (mid). */
    public static String e(Context context) {
        return null;
    }
}
