// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, the frame of a suspend lambda: p is its create, r its invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class td3 extends SuspendLambda implements af0 {
    public td3(int arity, Continuation<Object> completion) {
        super(arity, completion);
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
