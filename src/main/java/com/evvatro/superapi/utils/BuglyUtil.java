package com.evvatro.superapi.utils;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Reports the SDK's handled errors to Bugly: the exception itself, and a log line that is sent
 * along with the next report.
 */
public final class BuglyUtil {

    private static final String TAG = "SuperApi";

    private BuglyUtil() {
    }

    public static void postCatchedException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public static void logE(String message) {
        BuglyLog.e(TAG, message);
    }
}
