// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// records the application and answers process questions.
package com.alibaba.wxlib.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Process helper of the IM SDK: keeps the application, tells whether the current process is the
 * app's main process, and keeps the "cntaobao init" flag set before logging in.
 */
public class SysUtil {
    private static Application sApplication;
    private static boolean sCnTaobaoInit;

    private SysUtil() {
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }

    /**
     * Whether this process is the main one (its name equals the package name). False before
     * {@link #setApplication} or when the process list is unavailable.
     */
    public static boolean isMainProcess() {
        Application application = sApplication;
        if (application == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return application.getPackageName().equals(info.processName);
            }
        }
        return false;
    }

    public static void setCnTaobaoInit(boolean init) {
        sCnTaobaoInit = init;
    }
}
