// Stand-in for Compose foundation's MutatorMutex.Mutator under the InterruptibleMutex copy's name: a mutation's
// priority and job; an equal or higher priority interrupts it, and interrupting cancels its job.
package unnamed;

import androidx.compose.foundation.MutatePriority;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class InterruptibleLockHolder {
    public final MutatePriority priority;
    public final Job job;

    public InterruptibleLockHolder(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }

    public boolean canInterrupt(InterruptibleLockHolder other) {
        return priority.compareTo(other.priority) >= 0;
    }

    public void cancel() {
        // This cancels with a plain CancellationException, whereas MutatorMutex uses its own
        // subclass with this message.
        job.cancel(new CancellationException("Mutation interrupted"));
    }
}
