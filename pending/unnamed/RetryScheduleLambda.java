/*
 * A coroutine lambda that holds a fixed delay and reschedules a drag handler's scroll tracker.
 * invoke binds a fresh copy to the given DragScrollHandler through create and runs its body at
 * once. That body calls schedule on the handler's tracker at the tracker's current offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RetryScheduleLambda extends AbstractTypedContinuation implements Function2 {
    public Object receiver;
    public final long delayMillis;

    public RetryScheduleLambda(long j, Continuation continuation) {
        super(2, continuation);
        this.delayMillis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DragScrollHandler dragScrollHandler = (DragScrollHandler) obj;
        // create returns a new instance with the same delay and the handler as its receiver,
        // leaving this instance untouched.
        RetryScheduleLambda retryScheduleLambda = (RetryScheduleLambda) create((Continuation) obj2, dragScrollHandler);
        Unit unitObject = Unit.INSTANCE;
        retryScheduleLambda.invokeSuspend(unitObject);
        return unitObject;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RetryScheduleLambda retryScheduleLambda = new RetryScheduleLambda(this.delayMillis, continuation);
        retryScheduleLambda.receiver = obj;
        return retryScheduleLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ScrollTracker scrollTracker = ((DragScrollHandler) this.receiver).state;
        // The body never suspends and always returns Unit.
        scrollTracker.schedule(scrollTracker.offset, this.delayMillis, 1);
        return Unit.INSTANCE;
    }
}
