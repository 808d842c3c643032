/*
 * A coroutine context that wraps another context and carries a Throwable. Every CoroutineContext
 * operation is handed to `left`, so lookups and folds never see the error. The error is reachable
 * only through the field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContext2 implements CoroutineContext {
    public final CoroutineContext left;
    public final Throwable error;

    public CombinedContext2(CoroutineContext coroutineContext, Throwable th) {
        this.left = coroutineContext;
        this.error = th;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        // The result comes from `left` alone, so the wrapper and its error are dropped from the
        // combined context. minusKey behaves the same way.
        return this.left.plus(other);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.left.get(key);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return this.left.fold(obj, operation);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.left.minusKey(key);
    }
}
