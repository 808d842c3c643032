/*
 * Coroutine body that stores a fixed float into a FloatTarget. invoke uses create to build a fresh
 * copy bound to the given completion and runs it at once. invokeSuspend first rethrows a failed
 * result, then boxes value and passes it to target.set, finishing without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFloatContinuation extends AbstractTypedContinuation implements Function2 {
    public final FloatTarget target;
    public final float value;

    public SetFloatContinuation(FloatTarget target, float value, Continuation completion) {
        // An arity of 2 matches Function2: the scope and the completion.
        super(2, completion);
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SetFloatContinuation continuation = (SetFloatContinuation) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SetFloatContinuation(this.target, this.value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure is rethrown here, so target is left untouched in that case.
        ResultUtils.throwOnFailure(result);
        Float f = new Float(this.value);
        this.target.set(f);
        return Unit.INSTANCE;
    }
}
