/*
 * Keeps the progress of AnimatedFloat.animateToZero across a suspension: the L$ fields and label
 * hold its saved locals and step. invokeSuspend stores the resumed result, sets label's high bit
 * and calls animateToZero again with this object, so the call continues from the saved step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendedContinuation extends ContinuationImpl {
    public StateHolder L$1;
    public Function0 L$2;
    public float L$3;
    public Object result;
    public int label;
    public final AnimatedFloat this$0;

    public SuspendedContinuation(AnimatedFloat animatedFloat, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = animatedFloat;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateToZero(null, null, this);
    }
}
