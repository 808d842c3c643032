// Stand-in for RxAndroidBle 2's OperationPriorityFIFOBlockingQueue: the PriorityBlockingQueue of queued
// operations that ConnectionOperationQueue's loop takes from (CommandRunnable kind 0). MultiStore's kind 23 also
// makes such a queue (its delegate); no line shows that the two are one object, so this holder is kept apart.
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

public final class OperationQueueHolder {
    public final Object queue = new PriorityBlockingQueue();
}
