// Stand-in for Tencent MTA analytics (com.tencent.wxop.stat, not served by any registry): only the members
// the decompiled MTA event classes in the tree call, under their obfuscated names;
// no network information is collected.
package com.tencent.wxop.stat;

import android.content.Context;

/**
 * Network information for reports; none is collected.
 */
public class x_2 {
    private static final x_2 INSTANCE = new x_2();

    /** The shared instance. */
    public static x_2 a(Context context) {
        return INSTANCE;
    }

    /** Network name, or null. */
    public String b() {
        return null;
    }
}
