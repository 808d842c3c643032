/*
 * Continuation for a suspending emit on MultiModeCollector: on resume it records the result and
 * calls owner.emit(null, this) again so the collector continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public MultiModeCollector host;
    public Object result;
    public Object unusedResult;
    public final MultiModeCollector owner;

    public SuspendCallContinuation(MultiModeCollector host, Continuation completion) {
        super(completion);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
