/*
 * Holds the spilled locals and resume label for a suspending call into
 * SuspendFunctionRunner.execute, which is re-entered with this object to continue.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public final SuspendFunctionRunner owner;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume, so execute can tell a re-entry
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctionRunner.execute(this.owner, null, this);
    }

    public Object intermediate;

    public Object delegate;

    public SpilledState continuation;

    public SuspendingContinuation2(SuspendFunctionRunner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
