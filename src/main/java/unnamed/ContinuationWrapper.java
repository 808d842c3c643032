/*
 * Suspension frame for ExclusiveCollector.runExclusive: on resumption, invokeSuspend stores the
 * delivered result and calls runExclusive again with this frame, whose label tells it where to
 * continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExclusiveCollector collector;

    public ContinuationWrapper(ExclusiveCollector exclusiveCollector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.collector = exclusiveCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.runExclusive(null, this);
    }
}
