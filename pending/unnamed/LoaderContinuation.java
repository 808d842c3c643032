/*
 * Holds the suspended state of Loader.load between resumptions: the fields keep its locals across
 * suspension points, result receives the value it is resumed with, and label records where to
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class LoaderContinuation extends ContinuationImpl {
    public LoadChannel channel;
    public LoadTarget target;
    public LoadBuffer buffer;
    public float progress;
    public ItemInfo listener;
    public Function2 source;
    public Object result;
    public int label;

    public LoaderContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call below as a re-entry with this frame rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        Object result2 = Loader.load(null, 0L, null, this);
        return result2;
    }
}
