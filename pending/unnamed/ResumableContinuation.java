/*
 * Continuation that stores the resumed result, sets the top bit of label and re-enters
 * SuspendingOwner.runSuspending, passing itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public final SuspendingOwner owner;

    public Object result;
    public int label;

    public PendingRequest pending;
    public RequestScope scope;

    public ResumableContinuation(SuspendingOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendingOwner.runSuspending(owner, (RequestScope) null, this);
    }
}
