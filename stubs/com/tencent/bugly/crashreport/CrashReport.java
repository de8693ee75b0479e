/*
 * Stand-in for Tencent Bugly's CrashReport: only the members this app calls. Caught exceptions go
 * to the log; nothing is uploaded.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

public class CrashReport {
    private static String userId;

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", "caught exception of user " + userId, throwable);
    }

    public static boolean setJavascriptMonitor(WebView webView, boolean autoInject) {
        return false;
    }
}
