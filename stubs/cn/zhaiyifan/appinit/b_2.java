// Stand-in for the AppInit library (cn.zhaiyifan:appinit, not served by any registry): only the
// members this app calls, under the shortened names its call sites use; a flow of task waves.
package cn.zhaiyifan.appinit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A start-up flow (AppInit's {@code Flow}): tasks grouped in numbered waves. {@code b_2(String)} is
 * {@code Flow(String name)} and {@link #a(int, g_2)} is {@code addTask(int wave, Task task)}.
 * Started by {@link c_2#b(b_2)}, the waves run in ascending order.
 */
public class b_2 {
    private final String name;
    private final TreeMap<Integer, List<g_2>> waves = new TreeMap<>();
    private boolean started;

    public b_2(String name) {
        this.name = name;
    }

    /**
     * Adds the task to the wave ({@code Flow.addTask}); a null task is ignored.
     */
    public synchronized b_2 a(int wave, g_2 task) {
        if (task != null) {
            List<g_2> tasks = waves.get(wave);
            if (tasks == null) {
                tasks = new ArrayList<>();
                waves.put(wave, tasks);
            }
            tasks.add(task);
        }
        return this;
    }

    String getName() {
        return name;
    }

    /**
     * Marks the flow started and returns its waves in order.
     *
     * @throws RuntimeException if the flow was started before
     */
    synchronized List<List<g_2>> begin() {
        if (started) {
            throw new RuntimeException("Error! Flow has already started.");
        }
        started = true;
        List<List<g_2>> ordered = new ArrayList<>();
        for (Map.Entry<Integer, List<g_2>> entry : waves.entrySet()) {
            ordered.add(new ArrayList<>(entry.getValue()));
        }
        return ordered;
    }
}
