/*
 * Continuation for GuardedRecordingSource.syncCaptureState: on resume it stores the result, sets
 * the label's sign bit to mark a resumption, and re-enters syncCaptureState with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelledContinuation extends ContinuationImpl {
    public int label;
    public final GuardedRecordingSource owner;
    public Object value;

    public LabelledContinuation(GuardedRecordingSource guardedRecordingSource, ContinuationImpl completion) {
        super(completion);
        this.owner = guardedRecordingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncCaptureState(this);
    }
}
