/*
 * Runs when a service job completes, whether it ended normally, by failure or by cancellation,
 * because the cause is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Completion handlers of service jobs. Kind 1: the card's presence sync (CardSyncHelper.onCompanionDeviceAppeared)
 * has ended; the container forgets it, under the container's lock, if it is still the job it holds, so the next
 * appearance of the card may start another.
 */
public final class ServiceCallback implements Function1<Throwable, Unit> {
    private final int kind;
    private final Job job;

    public ServiceCallback(int kind, Job job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        ServiceContainer container = ServiceContainer.instance;
        if (kind == 1 && container != null) {
            synchronized (container) {
                // Clears the field only if it still holds this exact job, compared by identity. If
                // a newer sync job has already replaced it, the field is left alone, and the lock
                // keeps the check and the clear together.
                if (container.syncJob == job) {
                    container.syncJob = null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
