/*
 * Tells whether the foreground task's top activity matches a package and a simple class name,
 * using ActivityManager.getRunningTasks limited to one task.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public class TopActivityUtil {
    private static RunningTaskInfo getTopTask(Context context) {

        ActivityManager activityManager = (ActivityManager) context
            .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the most recent one; null is returned when the list is null
        // or empty.
        List<RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
        RunningTaskInfo topTaskInfo = null;
        if (taskInfos != null && !taskInfos.isEmpty()) {
            topTaskInfo = taskInfos.get(0);
        }
        return topTaskInfo;
    }

    public static boolean isTopActivity(Context context, String packageName,
                                        String className) {
        boolean ret = false;
        RunningTaskInfo task = getTopTask(context);
        if (task != null) {
            ComponentName topAct = task.topActivity;
            String fullClassName = topAct.getClassName();
            // Keeps the part after the last dot, so "com.example.ui.MainActivity" becomes
            // "MainActivity"; callers must pass the simple name, not the full one.
            String[] segs = fullClassName.split("\\.");
            String cur = segs[segs.length - 1];
            if (topAct.getPackageName().equals(packageName)
                && cur.equals(className)) {
                ret = true;
            }
        }
        return ret;
    }


}
