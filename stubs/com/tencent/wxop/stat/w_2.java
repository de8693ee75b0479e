// Stand-in for Tencent MTA analytics (com.tencent.wxop.stat, not served by any registry): only the members
// the decompiled MTA event classes in the tree call, under their obfuscated names;
// a report configuration that only holds its values.
package com.tencent.wxop.stat;

/**
 * Configuration of one report: app key, channel, app version and whether it is important. Only
 * the app key can be set; the rest stay empty.
 */
public class w_2 {
    private String appKey;
    private String channel;
    private String appVersion;
    private boolean important;

    /** Sets the app key. */
    public void a(String appKey) {
        this.appKey = appKey;
    }

    /** App version, or null. */
    public String b() {
        return appVersion;
    }

    /** App key, or null. */
    public String c() {
        return appKey;
    }

    /** Install channel, or null. */
    public String d() {
        return channel;
    }

    /** True for an important report. */
    public boolean e() {
        return important;
    }
}
