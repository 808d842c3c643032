// Stand-in for the ListenableFuture that WorkManager's launchFuture gives (androidx.concurrent.futures'
// CallbackToFutureAdapter.SafeFuture; renamed library code, not served): the result is held by a CompletableFuture,
// set when the block has run on the executor.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class ListenableFutureLike {
    /** The pending result; get() waits for it. */
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    /** WorkManager's launchFuture: runs block on executor and completes the future with its result or failure. */
    public static ListenableFutureLike launchFuture(Executor executor, String debugTag, Function0 block) {
        // debugTag is unused here, whereas WorkManager hands it to the future as its tag for
        // toString.
        ListenableFutureLike result = new ListenableFutureLike();
        executor.execute(() -> {
            if (result.future.isDone()) {
                return;
            }
            try {
                result.future.complete(block.invoke());
            } catch (Throwable t) {
                result.future.completeExceptionally(t);
            }
        });
        return result;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }
}
