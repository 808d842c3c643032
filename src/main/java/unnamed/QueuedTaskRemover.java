/*
 * When run, removes one specific queued operation from the owner's dispatcher queue, and logs the
 * removal with the target's class name and identity hash when level 3 logging is enabled.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

public final class QueuedTaskRemover implements Task {
    public final LocationModeMonitor queueOwner;
    public final QueuedOperation task;

    public QueuedTaskRemover(LocationModeMonitor queueOwner, QueuedOperation task) {
        this.queueOwner = queueOwner;
        this.task = task;
    }

    @Override
    public final void run() {
        LocationModeMonitor owner = this.queueOwner;
        PriorityBlockingQueue queue = (PriorityBlockingQueue) ((ConnectionOperationQueue) owner.dispatcher).operations.queue;
        Iterator iterator = queue.iterator();
        boolean removed;
        while (true) {
            if (!iterator.hasNext()) {
                removed = false;
                break;
            }
            QueuedOperation item = (QueuedOperation) iterator.next();
            // Matches by identity, not equality, and stops at the first match; removed stays false
            // when the task is absent or remove returns false.
            if (item == this.task) {
                removed = queue.remove(item);
                break;
            }
        }
        if (removed) {
            ConnectionOperation target = (ConnectionOperation) owner.target;
            if (Logging.isLoggable(3)) {
                Logging.log("REMOVED  %s(%d)", target.getClass().getSimpleName(), System.identityHashCode(target));
            }
        }
    }
}
