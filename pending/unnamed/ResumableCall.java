/*
 * Frame for one suspended call into SuspendFunctionRunner.execute. On resume, invokeSuspend stores
 * the incoming result in value and sets the top bit of label while keeping its lower bits. It then
 * re-enters execute on the same delegate, passing this frame.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public SuspendFunctionRunner callerState;
    public Iterator iterator;
    public SuspendFunctionRunner pendingState;
    public Object value;
    public int label;
    public final SuspendFunctionRunner delegate;

    public ResumableCall(SuspendFunctionRunner owner, ContinuationImpl completion) {
        super(completion);
        this.delegate = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(this);
    }
}
