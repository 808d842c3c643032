/*
 * Suspend lambda taking a scope, a numeric value and a continuation; it hands the value to a
 * consumer as a boxed Float.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SliderValueCollector extends AbstractTypedContinuation implements ComposeLambda2 {
    public float value;
    public final Consumer2 collector;

    public SliderValueCollector(Consumer2 collector, Continuation continuation) {
        super(3, continuation);
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object scope, Object newValue, Object continuation) {
        float floatValue = ((Number) newValue).floatValue();
        // Each call builds a fresh instance bound to the caller's continuation, stores the value
        // and runs its body at once, so it returns Unit without suspending.
        SliderValueCollector next = new SliderValueCollector(this.collector, (Continuation) continuation);
        next.value = floatValue;
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result.
        ResultKt.throwOnFailure(obj);
        Float boxedValue = new Float(this.value);
        this.collector.accept(boxedValue);
        return Unit.INSTANCE;
    }
}
