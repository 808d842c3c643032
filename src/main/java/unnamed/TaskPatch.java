/*
 * Lets AgentTaskStore apply a task change through Consumer2: invoke takes the stored ShareTarget
 * and returns a new copy carrying the patch value and a fresh ISO-8601 timestamp from
 * Instant.now(). Kind 4 is the only kind, and any other kind throws IllegalStateException.
 */
package unnamed;

import java.time.Instant;

/**
 * One of AgentTaskStore's task mutations, picked by kind and carrying one value. Kind 4 puts the
 * server's analysis task on the stored task and, like every task mutation, refreshes updatedAt.
 */
public final class TaskPatch implements Consumer2 {
    public final int kind;
    public final Object value;

    public TaskPatch(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // unnamed.Consumer2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
                ShareTarget task = (ShareTarget) obj;
                // Fails fast with NullPointerException if the store passes null.
                task.getClass();
                // Mask 14207 clears bits 7 (remoteTask) and 11 (updatedAt); every other field is kept.
                return ShareTarget.copy$default(task, null, (MakiAnalysisTask) this.value, null, null, Instant.now().toString(), null, 14207);
            default:
                throw new IllegalStateException("unknown task mutation " + this.kind);
        }
    }
}
