// Stand-in for the AppInit library (cn.zhaiyifan:init, not served by any registry): only the
// members this app calls, under the library's names; runs a flow's tasks on a
// background thread.
package cn.zhaiyifan.appinit;

import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * AppInit's entry point: {@link #init(Context)} and {@link #start(Flow)}. Starting a flow runs its
 * waves in order on one background thread and, as the library does, waits at most 3 seconds for
 * them before returning.
 */
public class Init {
    private static final String TAG = "Init";
    private static final long FLOW_TIMEOUT_MS = 3000;

    private static Context sContext;

    private Init() {
    }

    /**
     * Records the application context ({@code Init.init}).
     */
    public static void init(Context context) {
        sContext = context;
    }

    /**
     * Starts the flow ({@code Init.start}): its waves run in ascending order, the tasks of a wave
     * in the order they were added. Returns when all have run or after 3 seconds.
     *
     * @throws RuntimeException if the flow was started before
     */
    public static void start(Flow flow) {
        final List<List<Task>> waves = flow.begin();
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                for (List<Task> wave : waves) {
                    for (Task task : wave) {
                        task.run();
                    }
                }
            }
        }, "AppInit-" + flow.getName());
        worker.start();
        try {
            worker.join(FLOW_TIMEOUT_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (worker.isAlive()) {
            Log.w(TAG, "timeout for flow: " + flow.getName());
        }
    }
}
