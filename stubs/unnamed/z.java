// Stand-in for the shrunk suspend frame z of FlowWrapper's flow { } mode (a ContinuationImpl): l is its label, j its result, i the SafeCollector copy it holds, g its context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class z extends bf0 {
    private final hu0 owner;

    public int l;

    public Object j;

    public bf0 i;

    public z(hu0 owner, af0 completion) {
        super(completion);
        this.owner = owner;
    }

    /** The frame's context, which the flow { } block collects in. */
    public CoroutineContext getG() {
        return getContext();
    }

    /** Reenters the owner's collect with this frame marked as resumed; the collector it holds stands in for the downstream one, which a resumed frame does not read. */
    @Override
    public Object r(Object result) {
        j = result;
        l |= Integer.MIN_VALUE;
        return owner.a((iu0) i, this);
    }
}
