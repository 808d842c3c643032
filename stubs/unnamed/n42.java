// Stand-in for RxJava 2's ObservableGroupBy.State under the shrunk name GroupingObserver makes a group's state by:
// the group's queue of values (g), done (i), the error (j) and the drain (a). No line subscribes an observer to a
// group (m42 has no subscribe), so there is no one to drain to: the values stay queued. Plain: no job runs through it.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class n42 {
    public final ConcurrentLinkedQueue<Object> g = new ConcurrentLinkedQueue<>();
    public final int bufferSize;
    public final GroupingObserver parent;
    public final Object key;
    public volatile boolean i;
    public Throwable j;

    public n42(int bufferSize, GroupingObserver parent, Object key) {
        this.bufferSize = bufferSize;
        this.parent = parent;
        this.key = key;
    }

    /** The drain: with no observer subscribed to the group, nothing is delivered. */
    public void a() {
    }
}
