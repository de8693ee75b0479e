/*
 * Keeps an in-memory stack of activity and fragment pages and turns activity lifecycle callbacks
 * into page-show, page-hide, visit-recover and visit-exit events. Each record is keyed by the
 * millisecond time it was added, in LinkedHashMaps that iterate oldest to newest. Extras stored
 * through putActivityExtras or putFragmentExtras share the key of their record. A page id is the
 * class name followed by that time, and the extras getters recover the time by stripping the class
 * name back out of the id. Activity records are added on creation and removed on destruction once
 * register has been called; fragment records leave only through removeFragment.
 */
package com.evvatro.nebulaapi.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.evvatro.nebulaapi.page.INebulaConstant;
import com.evvatro.superapi.foreground.ForegroundChangeDispatcher;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@TargetApi(14)
final class ActivityWatcher implements INebulaConstant {
    private static final String TAG = "ActivityWatcher";
    /**
     * 记录当前所有Activity页面和它们的时间，以保持页面栈
     * Key为某Activity加入map的时间，String为页面名
     */
    private static volatile Map<Long, String> activityNames = new LinkedHashMap<>();
    /**
     * Extras for an activity record, keyed by the same time as its entry in activityNames; only
     * putActivityExtras writes here.
     */
    private static volatile Map<Long, Map<String, String>> activityExtras = new LinkedHashMap<>();
    /**
     * Weak references, so a recorded fragment can still be garbage-collected; cleared entries stay
     * in the map and are skipped by the lookups.
     */
    private static volatile Map<Long, WeakReference<Fragment>> fragmentRefs = new LinkedHashMap<>();
    /**
     * Extras for a fragment record, keyed by the same time as its entry in fragmentRefs.
     */
    private static volatile Map<Long, Map<String, String>> fragmentExtras = new LinkedHashMap<>();

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        // Starts true so the first start after launch is not reported as a return to the
        // foreground; onActivityStarted and onActivityStopped both overwrite it.
        boolean isForeground = true;

        @Override public void onActivityCreated(Activity activity, Bundle bundle) {
            // A new record is pushed only when the newest record is a different class, so a record
            // already added by putActivityExtras for this activity is not duplicated.
            if (!isSameAsTop(activity)) {
                recordActivity(activity);
            }
        }

        @Override public void onActivityStarted(Activity activity) {
            // The same fields are sent for page-show here and page-hide in onActivityPaused;
            // extras are merged last, so an extra named page, title, pid, ppid or ppna overrides
            // the computed value.
            Map<String, String> map = new HashMap<>();
            map.put("page", activity.getClass().getName());
            map.put("title", activity.getTitle().toString());
            map.put("pid", getActivityId(activity));
            String[] previousKeys = getPreviousActivityKeys(activity);
            // When no earlier record is found both values are null, which HashMap accepts.
            map.put("ppid", previousKeys[0]);
            map.put("ppna", previousKeys[1]);
            Map<String, String> extras = getActivityExtras(activity);
            if (extras != null) {
                map.putAll(extras);
            }
            ExternalLogger.log("Nebula-ActivityWatcher", activity.getClass().getName() + " onStart页面额外数据：" + extras);
            NebulaUtils.recordEvent("page-show", activity.getClass().getName(), map);

            boolean current = ForegroundChangeDispatcher.isRunningForeground(application);
            // Only a change from not-foreground at the last start or stop to foreground now counts
            // as a recovery.
            if (!isForeground && current) {
                // 之前不在前台，现在回到前台，视为恢复前台
                ForegroundChangeDispatcher.onAppBack2Fore();

                Map<String, Object> params = new HashMap<>();
                // Duration is always 0; otp is empty here but holds the stopped activity's class
                // name in visit-exit.
                params.put("duration", 0L);
                params.put("otp", "");
                NebulaUtils.recordEvent("visit-recover", activity.getClass().getName(), params);
            }
            isForeground = current;
        }

        @Override public void onActivityResumed(Activity activity) {
        }

        @Override public void onActivityPaused(Activity activity) {
            Map<String, String> map = new HashMap<>();
            map.put("page", activity.getClass().getName());
            map.put("title", activity.getTitle().toString());
            map.put("pid", getActivityId(activity));
            String[] previousKeys = getPreviousActivityKeys(activity);
            map.put("ppid", previousKeys[0]);
            map.put("ppna", previousKeys[1]);
            Map<String, String> extras = getActivityExtras(activity);
            if (extras != null) {
                map.putAll(extras);
            }
            ExternalLogger.log("Nebula-ActivityWatcher", activity.getClass().getName() + " onPause页面额外数据：" + extras);
            NebulaUtils.recordEvent("page-hide", activity.getClass().getName(), map);
        }

        @Override public void onActivityStopped(Activity activity) {
            // Stored so that the next onActivityStarted can tell whether the app left the
            // foreground in between.
            isForeground = ForegroundChangeDispatcher.isRunningForeground(application);
            if (!isForeground) {
                // 应用不在前台时，视为退出前台
                ForegroundChangeDispatcher.onAppFore2Back();

                Map<String, Object> params = new HashMap<>();
                params.put("duration", 0L);
                params.put("otp", activity.getClass().getName());
                NebulaUtils.recordEvent("visit-exit", activity.getClass().getName(), params);
            }
        }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };

    private final Application application;

    public ActivityWatcher(Application application) {
        this.application = application;
    }

    /**
     * Unregistering first means repeated calls leave a single registration; below API 14 nothing
     * is registered.
     */
    public void register() {
        if (Build.VERSION.SDK_INT >= 14) {
            unregister();
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private void unregister() {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Example: key parts {"com.a.Main12345", "com.a.Main"} give "12345" after stripping the class
     * name, and the extras stored under 12345 are returned. An activity with no record yields null
     * parts, so the result is null.
     */
    private static Map<String, String> getActivityExtras(Activity activity) {
        Map<String, String> extras = null;
        String[] keyParts = getActivityKeyParts(activity);
        String className = keyParts[1];
        if (!TextUtils.isEmpty(className)) {
            String timeStr = keyParts[0].replace(className, "");
            if (!TextUtils.isEmpty(timeStr)) {
                // Throws NumberFormatException if the stripped text is not a decimal number.
                long time = Long.valueOf(timeStr);
                if (time != 0 && activityExtras.containsKey(time)) {
                    extras = activityExtras.get(time);
                }
            }
        }
        return extras;
    }

    /**
     * Only the newest three records are examined, and only the first match is removed, together
     * with its extras; an older record of the same class is left in place.
     */
    private void removeActivity(Activity activity) {
        if (activity != null) {
            String name = activity.getClass().getName();
            Long[] times = new Long[activityNames.keySet().size()];
            activityNames.keySet().toArray(times);

            // With five records the indexes tried are 4, 3 and 2; a miss at 2 (index < 5 - 2) ends
            // the scan.
            for (int input = times.length - 1; input > -1; --input) {
                if (activityNames.get(times[input]).equals(name)) {
                    activityNames.remove(times[input]);
                    activityExtras.remove(times[input]);
                    return;
                } else if (input < times.length - 2) {
                    return;
                }
            }
        }
    }

    /**
     * Uses the same newest-three scan as removeActivity and returns "" when the class is not found
     * there.
     */
    public static String getActivityId(Activity activity) {
        String id = "";
        if (activity != null) {
            String name = activity.getClass().getName();
            Long[] times = new Long[activityNames.keySet().size()];
            activityNames.keySet().toArray(times);

            for (int input = times.length - 1; input > -1; --input) {
                if (activityNames.get(times[input]).equals(name)) {
                    // Example: class "com.a.Main" recorded at 12345 gives "com.a.Main12345".
                    id = activityNames.get(times[input]) + times[input];
                    return id;
                } else if (input < times.length - 2) {
                    return id;
                }
            }
        }
        return id;
    }

    /**
     * Returns {id, class name} for the newest matching record among the newest three, or {null,
     * null} when none matches.
     */
    public static String[] getActivityKeyParts(Activity activity) {
        String[] parts = new String[2];
        if (activity != null) {
            String name = activity.getClass().getName();
            Long[] times = new Long[activityNames.keySet().size()];
            activityNames.keySet().toArray(times);

            for (int input = times.length - 1; input > -1; --input) {
                if (activityNames.get(times[input]).equals(name)) {
                    parts[0] = activityNames.get(times[input]) + times[input];
                    parts[1] = activityNames.get(times[input]);
                    return parts;
                } else if (input < times.length - 2) {
                    return parts;
                }
            }
        }
        return parts;
    }

    /**
     * Finds the activity among the newest three records and returns the id and class name of the
     * record just before it, or nulls when there is none.
     */
    static String[] getPreviousActivityKeys(Activity activity) {
        String[] parts = new String[2];
        if (activity != null) {
            String activityName = activity.getClass().getName();
            Long[] times = new Long[activityNames.keySet().size()];
            activityNames.keySet().toArray(times);

            // The loop stops at index 1 because the oldest record has no predecessor; with records
            // [A at 1, B at 2], asking for B gives {"A1", "A"}.
            for (int i = times.length - 1; i > 0; --i) {
                if (activityNames.get(times[i]).equals(activityName)) {
                    parts[0] = activityNames.get(times[i - 1]) + times[i - 1];
                    parts[1] = activityNames.get(times[i - 1]);
                    return parts;
                } else if (i < times.length - 2) {
                    return parts;
                }
            }
        }
        return parts;
    }

    /**
     * Always adds a new record for the activity, even if one already exists, and attaches the
     * extras to it.
     */
    static void putActivityExtras(Activity activity, Map<String, String> map) {
        long activityTime = recordActivity(activity);
        activityExtras.put(activityTime, map);
    }

    private static long recordActivity(Activity activity) {
        // Two records made in the same millisecond share a key, so the second put replaces the
        // first record's value without moving it.
        long recordTime = System.currentTimeMillis();
        String recordTitle = activity.getClass().getName();
        activityNames.put(recordTime, recordTitle);
        return recordTime;
    }

    /**
     * Compares the class with the newest record only; false when no records exist.
     */
    private boolean isSameAsTop(Activity activity) {
        boolean result = false;
        if (activityNames.size() > 0) {
            String activityName = activity.getClass().getName();
            Long[] times = new Long[activityNames.keySet().size()];
            activityNames.keySet().toArray(times);
            result = activityName.equals(activityNames.get(times[times.length - 1]));
        }
        return result;
    }

    /**
     * Always creates a new fragment record and attaches the extras to it under that record's time.
     */
    public static void putFragmentExtras(Fragment fragment, Map<String, String> map) {
        long time = recordFragment(fragment);
        fragmentExtras.put(time, map);
    }

    private static long recordFragment(Fragment fragment) {
        long recordTime = System.currentTimeMillis();
        WeakReference<Fragment> ref = new WeakReference<>(fragment);
        fragmentRefs.put(recordTime, ref);
        return recordTime;
    }

    /**
     * Works like getActivityExtras, recovering the record time from the fragment's id; returns
     * null when the fragment has no live record.
     */
    public static Map<String, String> getFragmentExtras(Fragment fragment) {
        Map<String, String> extras = null;
        String[] keyParts = getFragmentKeyParts(fragment);
        String className = keyParts[1];
        if (!TextUtils.isEmpty(className)) {
            String timeStr = keyParts[0].replace(className, "");
            if (!TextUtils.isEmpty(timeStr)) {
                long time = Long.valueOf(timeStr);
                if (time != 0 && fragmentExtras.containsKey(time)) {
                    extras = fragmentExtras.get(time);
                }
            }
        }
        return extras;
    }

    /**
     * Matches by hashCode, scanning every record newest first and skipping cleared references;
     * returns {id, class name} or {null, null}.
     */
    public static String[] getFragmentKeyParts(Fragment fragment) {
        String[] parts = new String[2];
        if (fragment != null) {
            Long[] times = new Long[fragmentRefs.keySet().size()];
            fragmentRefs.keySet().toArray(times);

            for (int input = times.length - 1; input > -1; --input) {
                WeakReference<Fragment> ref = fragmentRefs.get(times[input]);
                if (ref.get() != null && ref.get().hashCode() == fragment.hashCode()) {
                    parts[0] = ref.get().getClass().getName() + times[input];
                    parts[1] = ref.get().getClass().getName();
                    return parts;
                }
            }
            return parts;
        } else {
            return parts;
        }
    }

    /**
     * Scans oldest first and removes only the first live record whose referent has the same
     * hashCode, with its extras; a key of 0 means no match was found.
     */
    public static void removeFragment(Fragment fragment) {
        Long remove = 0L;
        Iterator<Long> iterator = fragmentRefs.keySet().iterator();

        while (iterator.hasNext()) {
            long time = iterator.next();
            WeakReference<Fragment> ref = fragmentRefs.get(time);
            Fragment refFragment = ref.get();
            if (refFragment != null && fragment.hashCode() == refFragment.hashCode()) {
                remove = time;
                break;
            }
        }

        if (remove != 0L) {
            fragmentRefs.remove(remove);
            fragmentExtras.remove(remove);
        }
    }

    /**
     * Returns the fragment's class name followed by the time of its newest matching record, or ""
     * when there is none.
     */
    public static String getFragmentId(Fragment fragment) {
        if (fragment != null) {
            Long[] times = new Long[fragmentRefs.keySet().size()];
            fragmentRefs.keySet().toArray(times);

            for (int input = times.length - 1; input > -1; --input) {
                WeakReference<Fragment> ref = fragmentRefs.get(times[input]);
                if (ref.get() != null && ref.get().hashCode() == fragment.hashCode()) {
                    return fragment.getClass().getName() + times[input];
                }
            }
            return "";
        } else {
            return "";
        }
    }
}
