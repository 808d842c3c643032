package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A queue that is pumped out in one go; CoroutineAction's kind 28 ("drain") returns what drain()
 * takes. No line shows what is queued, so drain() hands back and removes whatever is waiting, in
 * the order it came.
 */
public final class Pump {
    private final ConcurrentLinkedQueue<Object> pending = new ConcurrentLinkedQueue<>();

    /** Removes and returns everything waiting, oldest first; an empty list when nothing waits. */
    public final List<Object> drain() {
        ArrayList<Object> drained = new ArrayList<>();
        Object item;
        while ((item = pending.poll()) != null) {
            drained.add(item);
        }
        return drained;
    }
}
