/*
 * Resumption frame for ClockOffsetSource.adjustTimeSuspend. invokeSuspend stores the resume value,
 * sets the sign bit of label, and calls adjustTimeSuspend again with zero arguments and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public long result;
    public Object input;
    public int label;
    public final ClockOffsetSource owner;

    public RetryContinuation2(ClockOffsetSource clockOffsetSource, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.owner = clockOffsetSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.adjustTimeSuspend(0L, 0L, this);
    }
}
