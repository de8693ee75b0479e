// Stand-in for the AppInit library (cn.zhaiyifan:init, not served by any registry): only the
// members this app calls, under the library's names; a named start-up task.
package cn.zhaiyifan.appinit;

import android.util.Log;

/**
 * A named start-up task (AppInit's {@code Task}). Its {@link #start()} hook runs when the flow
 * holding the task is started.
 */
public abstract class Task {
    private static final String TAG = "Task";

    private final String name;

    public Task(String name) {
        this.name = name;
    }

    /**
     * The task's work.
     */
    protected abstract void start();

    /**
     * Runs the task; a failure is logged and does not stop the tasks after it.
     */
    void run() {
        try {
            start();
        } catch (RuntimeException e) {
            Log.w(TAG, name + ": " + e.getMessage(), e);
        }
    }
}
