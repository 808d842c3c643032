// Stand-in for a shrunk holder of kotlinx.coroutines dispatch helpers: background is Dispatchers.IO, resumeCancellable is resumeCancellableWith.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class Dispatching {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private Dispatching() {
    }

    public static <T> void resumeCancellable(Continuation<? super T> continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
