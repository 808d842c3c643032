package unnamed;

/**
 * Every operation goes to left. The stored error is not consulted by any of these methods.
 */
public final class CombinedContext2 implements DispatchContext {
    public final DispatchContext left;
    public final Throwable error;

    public CombinedContext2(DispatchContext coroutineContext, Throwable th) {
        this.left = coroutineContext;
        this.error = th;
    }

    @Override
    public final DispatchContext plus(DispatchContext other) {
        return this.left.plus(other);
    }

    @Override
    public final KeyedItem get(ContextKey key) {
        return this.left.get(key);
    }

    @Override
    public final Object fold(xz0 operation, Object obj) {
        return this.left.fold(operation, obj);
    }

    @Override
    public final DispatchContext minusKey(ContextKey key) {
        return this.left.minusKey(key);
    }
}
