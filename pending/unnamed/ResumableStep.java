/*
 * Resume frame for CoroutineHelpers.runStep. invokeSuspend records the result in value and sets
 * the top bit of label. It then calls runStep again with null, null, 0L and null, passing itself
 * as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableStep extends ContinuationImpl {
    public ToggleState uiState;
    public PendingInput inputState;
    public Consumer2 callerState;
    public ValueHolder holderState;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.runStep(null, null, 0L, null, this);
    }

    public ResumableStep(Continuation continuation) {
        super(continuation);
    }
}
