/*
 * Runs submitted tasks one after another on a delegate executor. execute queues a wrapped task and
 * starts it only when nothing is active. scheduleNext hands the next queued task to the delegate,
 * or clears active when the queue is empty. Each wrapper is given this executor, and kind picks
 * the wrapper type and whether scheduleNext takes the lock itself.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final int kind;
    public final Executor delegate;
    public final Object lock;
    public final ArrayDeque tasks;
    /**
     * The task last handed to the delegate, or null once the queue ran dry; execute starts a task
     * only while this is null.
     */
    public Runnable active;

    public SerialExecutor(ExecutorWrapper executor) {
        // This constructor fixes kind 2, so the default branches run and the delegate is cast back
        // to ExecutorWrapper when used.
        this.kind = 2;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = executor;
    }

    public SerialExecutor(Executor executor, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // Kind 1 rejects a null executor at once, with a NullPointerException from
                // getClass.
                executor.getClass();
                this.delegate = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
            default:
                this.delegate = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
        }
    }

    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.tasks.poll();
                this.active = runnable;
                if (runnable != null) {
                    this.delegate.execute(runnable);
                    return;
                }
                return;
            case 1:
                // Kinds 1 and 2 take the lock here, so polling the queue and setting active happen
                // as one step against execute's check.
                synchronized (this.lock) {
                    Runnable runnable2 = (Runnable) this.tasks.poll();
                    this.active = runnable2;
                    if (runnable2 != null) {
                        this.delegate.execute(runnable2);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable runnable3 = (Runnable) this.tasks.poll();
                    this.active = runnable3;
                    if (runnable3 != null) {
                        ((ExecutorWrapper) this.delegate).execute(runnable3);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new TaskWrapper(12, this, runnable, false));
                    // Starts a task only when none is active: three quick calls queue three tasks,
                    // but only the first goes to the delegate now.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                runnable.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new UpdateTask(12, runnable, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.add(new UpdateTask(1, this, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
