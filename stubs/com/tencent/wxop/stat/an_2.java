// Stand-in for Tencent MTA analytics (com.tencent.wxop.stat, not served by any registry): only the members
// the decompiled MTA event classes in the tree call, under their obfuscated names;
// no user information is collected.
package com.tencent.wxop.stat;

import android.content.Context;

import stat.UserInfo;

/**
 * User information for reports; none is collected.
 */
public class an_2 {
    private static final an_2 INSTANCE = new an_2();

    /** The shared instance. */
    public static an_2 a(Context context) {
        return INSTANCE;
    }

    /** The user's information, or null. */
    public UserInfo b(Context context) {
        return null;
    }
}
