/*
 * A three-argument suspend lambda that pairs a CardSnapshot with ServiceFlags. invoke makes a new
 * instance for each call, so separate calls never share the first and second fields. invokeSuspend
 * returns the Pair at once without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;

public final class PairCreateContinuation extends AbstractTypedContinuation implements ComposeLambda2 {
    public ServiceFlags second;
    public CardSnapshot first;

    public PairCreateContinuation(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Object invoke(Object x0, Object x1, Object x2) {
        CardSnapshot cardSnapshot = (CardSnapshot) x0;
        ServiceFlags serviceFlags = (ServiceFlags) x1;
        Continuation continuation = (Continuation) x2;
        PairCreateContinuation continuation2 = new PairCreateContinuation(3, continuation);
        continuation2.first = cardSnapshot;
        continuation2.second = serviceFlags;
        return continuation2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CardSnapshot first = this.first;
        ServiceFlags second2 = this.second;
        // Rethrows if this frame was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        return new Pair(first, second2);
    }
}
