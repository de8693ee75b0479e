// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// initialization of the SDK's usage tracking, which records and sends nothing.
package com.alibaba.mobileim.utility;

/**
 * Usage tracking of the IM SDK. Nothing is tracked, so init does nothing.
 */
public class YWTrackUtil {

    private YWTrackUtil() {
    }

    /**
     * Starts tracking for the account; the third argument carries extra settings (the app passes
     * null). Does nothing.
     */
    public static void init(String userId, String appKey, Object extra) {
    }
}
