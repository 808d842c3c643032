// Stand-in for RxAndroidBle 2's ClientOperationQueueImpl under the shrunk name DispatchHolder uses: i.g is its
// PriorityBlockingQueue of entries; plain, as no job runs through it.
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

public final class wc0 {
    public final Holder i = new Holder();

    /** The shrunk holder of the queue (g). */
    public static final class Holder {
        public final Object g = new PriorityBlockingQueue<Object>();
    }
}
