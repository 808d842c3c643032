package unnamed;

/**
 * Collecting goes straight to the wrapped flow, but fusion is applied to this wrapper rather than
 * the delegate.
 */
public final class ForwardingFlow implements Flow2, Collector, Sharable {
    public final Flow2 delegate;

    public ForwardingFlow(MutableFlow2 getFlow) {
        this.delegate = getFlow;
    }

    @Override
    public final Object collectTo(iu0 flowObj, af0 param1) {
        return this.delegate.collectTo(flowObj, param1);
    }

    @Override
    public final Collector fuseWith(ag0 fromForwardingFlow, int coroutineName, OverflowMode overflow) {
        return FlowFusions.fuse(this, fromForwardingFlow, coroutineName, overflow);
    }
}
