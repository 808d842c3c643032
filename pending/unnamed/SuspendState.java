/*
 * Continuation frame for a suspending SuspendHelper.resume call. Its fields keep that call's
 * values across suspension, result receives the resumed value, and label records where execution
 * continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {

    public Consumer2 context;
    public ScopeHolder scope;
    public DispatcherHandle dispatcher;
    public ScopeHolder parent;
    public StateMachine sm;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        // Passes this frame back into resume so it can continue from the saved label.
        return SuspendHelper.resume(null, 0L, null, this);
    }

    public SuspendState(Continuation continuation) {
        super(continuation);
    }
}
