/*
 * Resumption state for AgentApiClient.getUpload: r stores the resumed value, sets label's sign bit
 * and calls getUpload again with itself and null arguments.
 */
package unnamed;

public final class SuspendRetryContinuation extends bf0 {
	public Object result;
	public int label;
	public AgentApiClient first;
	public AgentApiClient second;
	public final AgentApiClient owner;

	public SuspendRetryContinuation(AgentApiClient owner, bf0 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object r(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.getUpload(null, null, this);
	}
}
