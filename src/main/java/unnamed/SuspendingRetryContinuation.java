/*
 * Resumes updateSpeakerLabels: r stores the result, sets the top bit of resultState, then calls it
 * again with null arguments, zero and itself as continuation.
 */
package unnamed;

public final class SuspendingRetryContinuation extends bf0 {
    public AgentApiClient first;
    public AgentApiClient second;
    public Object result;
    public int resultState;
    public final AgentApiClient owner;

    public SuspendingRetryContinuation(AgentApiClient owner, bf0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object object) {
        this.result = object;
        this.resultState |= 0x80000000;
        return this.owner.updateSpeakerLabels(null, null, null, 0L, this);
    }
}
