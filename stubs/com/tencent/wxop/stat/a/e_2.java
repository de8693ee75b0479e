// Stand-in for Tencent MTA analytics (com.tencent.wxop.stat, not served by any registry): only the members
// the decompiled MTA event classes in the tree call, under their obfuscated names;
// the report event types.
package com.tencent.wxop.stat.a;

/**
 * Type of a report event, with its number on the wire.
 */
public enum e_2 {
    PAGE_VIEW(1),
    SESSION_ENV(2),
    ERROR(3),
    CUSTOM(1000),
    NETWORK_MONITOR(1004),
    NETWORK_DETECTOR(1005);

    private final int value;

    e_2(int value) {
        this.value = value;
    }

    /** The type's number. */
    public int r() {
        return value;
    }
}
