/*
 * Holds the suspended state of AgentApiClient.execute; on resume, invokeSuspend stores the result
 * and calls execute again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public int label;
    public Object lastResult;
    public final AgentApiClient owner;

    public ContinuationWrapper2(AgentApiClient agentClient, Continuation continuation) {
        super(continuation);
        this.owner = agentClient;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The sign bit in label marks the call as a resumption.
        this.label |= 0x80000000;
        return this.owner.execute(null, null, null, null, null, null, false, this);
    }
}
