/*
 * Continuation for AgentApiClient.postIdentityAction: when resumed it stores the result, sets the
 * sign bit of label to mark a resumed call, and calls postIdentityAction again with null arguments
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public AgentApiClient savedClient;
    public Object result;
    public int label;
    public final AgentApiClient owner;

    public ResumeContinuation(AgentApiClient agentClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = agentClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.postIdentityAction(null, null, null, this);
    }
}
