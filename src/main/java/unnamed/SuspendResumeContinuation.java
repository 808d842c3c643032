/*
 * Resumption state for MinutesTaskRepository.listTaskSegments. invokeSuspend stores the result,
 * marks the label and calls that function again with null or zero arguments and this continuation,
 * so it can continue from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final MinutesTaskRepository stateMachine;

    public SuspendResumeContinuation(MinutesTaskRepository stateMachine, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= 1 << 31;
        return this.stateMachine.listTaskSegments(null, null, null, 0, this);
    }
}
