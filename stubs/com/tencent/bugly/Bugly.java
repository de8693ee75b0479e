/*
 * Stand-in for Tencent Bugly (crash reporting and patch delivery). The served AAR's bytecode does
 * not load on a JVM and needs a Tinker version that is not served, so only the members this app
 * calls are here: it records its settings and sends nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;
    private static boolean developmentDevice;

    public static void init(Context context, String appId, boolean debug) {
        Bugly.appId = appId;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }
}
