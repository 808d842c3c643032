package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base with an atomic counter; offer is deliberately unsupported and always throws.
 */
public abstract class BoundedQueueBase extends AtomicInteger implements LifecycleAwareHost {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    // the two-value offer of SimpleQueue, as unsupported as the one-value one.
    @Override
    public final boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
