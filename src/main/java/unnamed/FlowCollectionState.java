/*
 * Continuation frame for AgentApiClient.updateHotwords that re-enters that method when it resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectionState extends ContinuationImpl {
    public Object L$0;
    public AgentApiClient firstFrame;
    public int state;
    public final AgentApiClient flow;
    public AgentApiClient secondFrame;

    public FlowCollectionState(AgentApiClient applaAsrAgent, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.flow = applaAsrAgent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // L$0 holds the resumed result.
        this.L$0 = obj;
        // Setting the sign bit of state tells updateHotwords that this call is a resumption, not a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.flow.updateHotwords(null, null, 0L, this);
    }
}
