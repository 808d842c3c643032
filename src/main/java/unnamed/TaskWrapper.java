/*
 * A Runnable whose behaviour is picked by kind. Kind 12 is the only kind, and running a wrapper of
 * any other kind throws IllegalStateException.
 */
package unnamed;

/**
 * A queued task of several merged kinds. Kind 12 is a task of SerialExecutor's kind 0 (WorkManager's serial
 * executor): it runs the task, then, holding the executor's lock, hands the next queued task on.
 */
public final class TaskWrapper implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object task;

    /**
     * The flag only tells this constructor apart; kind 12 does not read it.
     */
    public TaskWrapper(int kind, Object owner, Object task, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12: {
                SerialExecutor executor = (SerialExecutor) this.owner;
                try {
                    ((Runnable) this.task).run();
                } finally {
                    // This is in finally so the executor moves on to the next queued task even
                    // when this one throws. The task's exception still propagates after
                    // scheduleNext returns, so one failing task does not stall the queue.
                    synchronized (executor.lock) {
                        executor.scheduleNext();
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown task kind " + this.kind);
        }
    }
}
