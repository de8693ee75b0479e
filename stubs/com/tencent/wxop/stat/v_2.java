// Stand-in for Tencent MTA analytics (com.tencent.wxop.stat, not served by any registry): only the members
// the decompiled MTA event classes in the tree call, under their obfuscated names;
// no event properties are registered.
package com.tencent.wxop.stat;

import java.util.Properties;

/**
 * Properties registered for custom events; none are registered, so every lookup gives null.
 */
public final class v_2 {

    private v_2() {
    }

    /** Properties of event eventId, or null. */
    public static Properties a(String eventId) {
        return null;
    }
}
