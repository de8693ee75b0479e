package com.lordera.qichechaoren_business.librarypublic.utils;

import android.app.Activity;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Screens of a multi-step flow kept by group number, so the last step can close the whole flow
 * at once. Screens are held weakly and leave the group when they are gone.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final SparseArray<List<WeakReference<Activity>>> groups = new SparseArray<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(int group, Activity activity) {
        List<WeakReference<Activity>> list = groups.get(group);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(group, list);
        }
        list.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every open screen of the group and empties it.
     */
    public synchronized void finishActivities(int group) {
        List<WeakReference<Activity>> list = groups.get(group);
        if (list == null) {
            return;
        }
        for (WeakReference<Activity> ref : list) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        groups.remove(group);
    }
}
