/*
 * LifecycleListener that can run and handle a TaskEvent with a TaskCallback.
 */
package unnamed;

public interface TaskHandler extends LifecycleListener {
    void run();

    void handle(TaskEvent event, TaskCallback callback);
}
