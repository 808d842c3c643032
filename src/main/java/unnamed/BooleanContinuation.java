/*
 * Coroutine step that yields the Boolean it was created with: h builds a fresh instance bound to
 * continuation b holding a as its result, then runs invokeSuspend with Unit, which passes that
 * argument to fc1.K and returns the stored value boxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BooleanContinuation extends AbstractTypedContinuation implements xz0 {
    public boolean result;

    @Override
    public final Object h(Object a, Object b) {
        return ((BooleanContinuation) create((Continuation) b, (Boolean) a)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation pass, Object result) {
        BooleanContinuation continuation = new BooleanContinuation(2, pass);
        continuation.result = (Boolean) result;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object getWhichSuspended) {
        boolean result = this.result;
        fc1.K(getWhichSuspended);
        return Boolean.valueOf(result);
    }

    public BooleanContinuation(int arity, Continuation cont) {
        super(arity, cont);
    }
}
