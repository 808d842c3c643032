/*
 * Holds the resume state of a suspending start call on GuardedRecordingSource across its
 * suspensions: the label, the last result and one saved value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartRecordingContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public int label;
    public final GuardedRecordingSource owner;

    public StartRecordingContinuation(GuardedRecordingSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, and the owner's method is then
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startWithForegroundService(this);
    }
}
