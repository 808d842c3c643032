/*
 * Stores the resumed value in result and sets the sign bit of label. It then re-enters
 * getIdentityProfile on the owning client with a null argument and this frame. stateA and stateB
 * keep client references across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspension state of AgentApiClient.getIdentityProfile across suspension points.
 */
public final class ContinuationState2 extends ContinuationImpl {
    public AgentApiClient stateA;
    public AgentApiClient stateB;
    public Object result;
    public int label;
    public final AgentApiClient this$0;

    public ContinuationState2(AgentApiClient agentClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = agentClient;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getIdentityProfile(null, this);
    }
}
