// Stand-in for the AppInit library (cn.zhaiyifan:init, not served by any registry): only the
// members this app calls, under the library's names; a flow of task waves.
package cn.zhaiyifan.appinit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A start-up flow (AppInit's {@code Flow}): tasks grouped in numbered waves, added by
 * {@link #addTask(int, Task)}. Started by {@link Init#start(Flow)}, the waves run in ascending order.
 */
public class Flow {
    private final String name;
    private final TreeMap<Integer, List<Task>> waves = new TreeMap<>();
    private boolean started;

    public Flow(String name) {
        this.name = name;
    }

    /**
     * Adds the task to the wave ({@code Flow.addTask}); a null task is ignored.
     */
    public synchronized Flow addTask(int wave, Task task) {
        if (task != null) {
            List<Task> tasks = waves.get(wave);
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
    synchronized List<List<Task>> begin() {
        if (started) {
            throw new RuntimeException("Error! Flow has already started.");
        }
        started = true;
        List<List<Task>> ordered = new ArrayList<>();
        for (Map.Entry<Integer, List<Task>> entry : waves.entrySet()) {
            ordered.add(new ArrayList<>(entry.getValue()));
        }
        return ordered;
    }
}
