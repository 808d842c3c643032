/*
 * One class serves several one-argument callbacks, choosing the body by the kind given at
 * construction. An unknown kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;

/**
 * One-argument lambdas of the app (the merged Function1 class that MultiplexFunction also
 * names), picked by kind: 16 is TaskStoreDir's default per-session callback, which takes a session
 * id and does nothing.
 */
public final class BoundedCache implements CoroutineCallback {
    public final int kind;

    public BoundedCache(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 16:
                ((String) value).getClass();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown lambda " + this.kind);
        }
    }
}
