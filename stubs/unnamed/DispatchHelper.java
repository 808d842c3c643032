// Stand-in for the shrunk holder of kotlinx.coroutines' resumeCancellableWith (DispatchedContinuation.kt): resumes through the continuation's dispatcher, checking for cancellation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class DispatchHelper {
    private DispatchHelper() {
    }

    public static <T> void resumeCancellable(Continuation<? super T> continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
