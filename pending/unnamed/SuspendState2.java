/*
 * Continuation frame for TextComposables.loadCard. Resuming stores the result, sets the sign bit
 * of label so loadCard sees a resumption, and re-enters loadCard with null arguments and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState2 extends ContinuationImpl {
    public CardSource source;
    public String text;
    public Object result;
    public int label;

    public SuspendState2(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextComposables.loadCard(null, null, null, this);
    }
}
