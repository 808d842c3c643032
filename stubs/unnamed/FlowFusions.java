// Stand-in for kotlinx.coroutines' internal fuseSharedFlow: hands on to fuseStateFlow (FuseStateFlow.kt), which does the same fusion.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class FlowFusions {
    private FlowFusions() {
    }

    public static Flow fuse(Flow flow, ag0 context, int capacity, BufferOverflow overflow) {
        return FuseStateFlowKt.fuseStateFlow(flow, context, capacity, overflow);
    }
}
