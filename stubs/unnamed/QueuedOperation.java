// Stand-in for RxAndroidBle 2's FIFORunnableEntry: a queued operation with the emitter its results go to, as
// CommandRunnable's kinds 0 and 3 read it. Its run (`execute`) schedules CommandRunnable kind 3 (the operation
// run and its events handed to the emitter) on the given scheduler.
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;

public class QueuedOperation {
    public final ConnectionOperation operation;
    public final ObservableEmitter callback;

    public QueuedOperation(ConnectionOperation operation, ObservableEmitter callback) {
        this.operation = operation;
        this.callback = callback;
    }

    /** FIFORunnableEntry.run(semaphore, scheduler). */
    public void execute(Object semaphore, Scheduler scheduler) {
        scheduler.scheduleDirect(new CommandRunnable(this, (MultiStore) semaphore, scheduler));
    }
}
