/*
 * A one-shot flag over a CompletableDeferred. It starts incomplete, and complete() marks it done
 * for good, since CompletableDeferred ignores every completion after the first.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * One pending step of the card recorder's control (RecordingCardController's pending stop or
 * finish), which RecordControlTask checks by identity: a completion that is done once the step was
 * released. It hands on to kotlinx.coroutines' CompletableDeferred (the callers' ProcessingState
 * is held where a Job is expected).
 */
public final class ProcessingState {
    /**
     * A null parent ties it to no coroutine job, so no parent's cancellation can complete it.
     */
    private final CompletableDeferred<Unit> completion = CompletableDeferredKt.CompletableDeferred(null);

    /** True once the step was released. */
    public final boolean isDone() {
        return completion.isCompleted();
    }

    public final void complete() {
        completion.complete(Unit.INSTANCE);
    }
}
