/*
 * Contract for a cancellable unit of work with a lifecycle. It can be started, cancelled and
 * joined, and queried for active or cancelled state. It can be linked to child jobs and observed
 * through completion handlers, and each handler registration returns a disposable handle.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface CoroutineJob extends CoroutineContext.Element {
    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(Consumer2 handler);

    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    ChildHandle attachChild(ChildJob child);

    Object join(ContinuationImpl continuation);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean start();
}
