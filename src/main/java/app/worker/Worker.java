package app.worker;

/**
 * A task runner that BackgroundWorker runs on its own thread: each task is named by its type, its
 * name and the service it belongs to.
 */
abstract class Worker {

    abstract void run(String taskType, String taskName, String serviceName);

    static void runTask(Worker worker, String taskType, String taskName, String serviceName) {
        worker.run(taskType, taskName, serviceName);
    }
}
