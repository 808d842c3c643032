/*
 * Holds the suspended state of a RecordingItem coroutine step. Each resume stores the result, sets
 * the label's high bit, and re-enters RecordingItem.continueSuspend with the owning item and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public RecordingItem item;
    public Object result;
    public int label;
    public final RecordingItem owner;

    public ScopedContinuation(RecordingItem recordingItem, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordingItem;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return RecordingItem.continueSuspend(this.owner, this);
    }
}
