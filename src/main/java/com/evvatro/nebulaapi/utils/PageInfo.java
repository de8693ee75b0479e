/*
 * Resolves which page a view belongs to by finding its activity, then reports the activity's class
 * name, title and ActivityWatcher id, plus the first two values returned by
 * NebulaUtils.getPageInfo for that activity. When the view's context is not a ContextWrapper, only
 * the package name of the most recently used app is filled in.
 */
package com.evvatro.nebulaapi.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class PageInfo {

    public static String[] getPageInfo(View view) {
        // Slots are class name, title, page id and two values from NebulaUtils.getPageInfo;
        // unfilled slots stay null.
        String[] infos = new String[5];

        Context context = view.getContext();

        Activity activity = null;
        // An Activity is itself a ContextWrapper, so it must be tested first.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            // If the wrapper chain never reaches an Activity, every slot of the result stays null,
            // including the first.
            activity = findActivity(wrapper);
        } else {
            infos[0] = getTopPackageName(context);
        }

        if (activity != null) {
            infos[0] = activity.getClass().getName();
            infos[1] = activity.getTitle().toString();
            String pid = ActivityWatcher.getActivityId(activity);
            infos[2] = pid;
            String[] previous = NebulaUtils.getPageInfo(activity);
            infos[3] = previous[0];
            infos[4] = previous[1];
        }

        return infos;
    }

    private static Activity findActivity(ContextWrapper wrapper) {
        Activity activity = null;
        Context baseContext = wrapper;
        boolean find = true;
        // Unwraps base contexts until an Activity appears; a context that is not a ContextWrapper,
        // including null, ends the search with no activity.
        while (!(baseContext instanceof Activity)) {
            if (baseContext instanceof ContextWrapper) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            } else {
                find = false;
                break;
            }
        }

        if (find) {
            activity = (Activity) baseContext;
        }
        return activity;
    }

    public static String getTopPackageName(Context context) {
        String packageName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以后需要用这方法
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long endTime = System.currentTimeMillis();
            // The window is 10000 * 100 = 1,000,000 ms, about 16.7 minutes back from now.
            long beginTime = endTime - 10000 * 100;

            List<UsageStats> result = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, beginTime, endTime);

            // The list is empty when usage access has not been granted, leaving the result null.
            if (result != null && result.size() > 0) {
                SortedMap<Long, UsageStats> mySortedMap = new TreeMap<>();
                for (UsageStats usageStats : result) {
                    // Sorting by last-used time makes lastKey the most recent app; two entries
                    // with the same time keep only the later one.
                    mySortedMap.put(usageStats.getLastTimeUsed(),
                            usageStats);
                }
                if (!mySortedMap.isEmpty()) {
                    packageName = mySortedMap.get(
                            mySortedMap.lastKey()).getPackageName();
                }
            }
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Below Lollipop the package of the topmost running task's top activity is used.
            packageName = am.getRunningTasks(1).get(0).topActivity.getPackageName();
        }

        return packageName;
    }
}
