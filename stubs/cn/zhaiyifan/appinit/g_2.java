// Stand-in for the AppInit library (cn.zhaiyifan:appinit, not served by any registry): only the
// members this app calls, under the shortened names its call sites use; a named start-up task.
package cn.zhaiyifan.appinit;

import android.util.Log;

/**
 * A start-up task (AppInit's {@code Task}): {@code g_2(String)} is {@code Task(String name)} and
 * {@link #a()} is its {@code start()} hook, run when the flow holding the task is started.
 */
public abstract class g_2 {
    private static final String TAG = "Task";

    private final String name;

    public g_2(String name) {
        this.name = name;
    }

    /**
     * The task's work ({@code Task.start()}).
     */
    protected abstract void a();

    /**
     * Runs the task; a failure is logged and does not stop the tasks after it.
     */
    void run() {
        try {
            a();
        } catch (RuntimeException e) {
            Log.w(TAG, name + ": " + e.getMessage(), e);
        }
    }
}
