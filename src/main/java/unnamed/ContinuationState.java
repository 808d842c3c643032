/*
 * A resumable continuation for SuspendTask.execute that keeps the pending state, element and
 * latest result between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public SuspendedState state;
    public PendingElement element;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public ContinuationState(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits are kept, and then execute is
        // re-entered with this same object.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
