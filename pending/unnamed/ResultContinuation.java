/*
 * Resume frame for EdgeEffectHolder.continueWith. On resume it stores the delivered result and
 * sets the top bit of labelBits to mark the call as a resumption. It then re-enters continueWith
 * with this frame, passing 0L and null for the other two arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public long spilledLong;
    public Object result;
    public int labelBits;
    public final EdgeEffectHolder owner;

    public ResultContinuation(EdgeEffectHolder edgeEffectHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = edgeEffectHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= 0x80000000;
        return this.owner.continueWith(0L, null, this);
    }
}
