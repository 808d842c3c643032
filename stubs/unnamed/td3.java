// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, the frame of a suspend lambda: p is its create, r its invokeSuspend. It stands on ContinuationImpl (SuspendLambda's own base, as Continuation2 does) rather than on SuspendLambda's FunctionBase<Object>, so that its subclasses can implement the raw function types (Function2, xz0) as the shrunk files declare them.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class td3 extends ContinuationImpl implements af0 {
    /** arity counts the lambda's parameters with the continuation; subclasses report it through their function type. */
    public td3(int arity, Continuation<Object> completion) {
        // The arity is dropped here, while kotlin's SuspendLambda stores it for getArity().
        super(completion);
    }

    public abstract af0 p(af0 completion, Object value);

    public abstract Object r(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) p(af0.of(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
