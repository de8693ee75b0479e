/*
 * Runs one task on its own thread: the constructor stores the worker along with the task type,
 * task name and service name, and run passes all four to Worker.runTask.
 */
package app.worker;

final class BackgroundWorker extends Thread {

    BackgroundWorker(Worker worker, String taskType, String taskName, String serviceName) {
        this.worker = worker;
        this.taskType = taskType;
        this.taskName = taskName;
        this.serviceName = serviceName;
    }

    final Worker worker;
    @Override
    public final void run() {
        Worker.runTask(worker, this.taskType, this.taskName, this.serviceName);
    }

    final String taskType;
    final String taskName;
    final String serviceName;
}
