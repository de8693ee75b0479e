package com.evvatro.superapi.foreground;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered {@link ForegroundChangeListener}s when the app moves between foreground
 * and background (the activity watcher reports the moves), and says whether the app's process is
 * in the foreground now.
 */
public final class ForegroundChangeDispatcher {

    private static final List<ForegroundChangeListener> sListeners = new CopyOnWriteArrayList<>();

    private ForegroundChangeDispatcher() {
    }

    public static void addListener(ForegroundChangeListener listener) {
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void onAppBack2Fore() {
        for (ForegroundChangeListener listener : sListeners) {
            listener.onAppBack2Fore();
        }
    }

    public static void onAppFore2Back() {
        for (ForegroundChangeListener listener : sListeners) {
            listener.onAppFore2Back();
        }
    }

    /**
     * True when this app's process has foreground importance.
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }
}
