/*
 * A runnable whose behaviour is chosen by kind. Kinds 1 and 12 each run a task and then have a
 * SerialExecutor schedule the next one. They differ in which argument holds the executor and in
 * whether scheduling takes the executor's lock. Any other kind throws IllegalStateException when
 * run.
 */
package unnamed;

/**
 * A runnable of several merged kinds over two arguments. Kind 1 is a task of SerialExecutor's kind 2 (executor,
 * task): it runs the task, then under the executor's lock hands the next one on. Kind 12 is a task of SerialExecutor's
 * kind 1, Room's transaction executor (task, executor): it runs the task, then hands the next one on.
 */
public final class UpdateTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UpdateTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                SerialExecutor executor = (SerialExecutor) this.first;
                try {
                    ((Runnable) this.second).run();
                } finally {
                    // This sits in finally, so the next task is scheduled even when this one
                    // throws, and the queue keeps draining.
                    synchronized (executor.lock) {
                        executor.scheduleNext();
                    }
                }
                return;
            }
            case 12: {
                // In kind 12 the arguments are the other way round: second is the executor and
                // first is the task.
                SerialExecutor executor = (SerialExecutor) this.second;
                try {
                    ((Runnable) this.first).run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown update task " + this.kind);
        }
    }
}
