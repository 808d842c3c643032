/*
 * Wraps a MutableFlow2 as a Flow2 and Flow: collection goes straight to the delegate, while fusion
 * with the given ag0, int and BufferOverflow goes through FlowFusions.fuse on this wrapper.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class ForwardingFlow implements Flow2, Flow, Sharable {
    public final Flow2 delegate;

    public ForwardingFlow(MutableFlow2 getFlow) {
        this.delegate = getFlow;
    }

    @Override
    public final Object collectTo(iu0 flowObj, af0 param1) {
        return this.delegate.collectTo(flowObj, param1);
    }

    @Override
    public final Flow fuseWith(ag0 fromForwardingFlow, int coroutineName, BufferOverflow overflow) {
        return FlowFusions.fuse(this, fromForwardingFlow, coroutineName, overflow);
    }
}
