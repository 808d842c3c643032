/*
 * A Consumer2 that takes a ShareTarget and returns a new copy built by copy$default. Its updatedAt
 * comes from Instant.now().toString(), which is an ISO-8601 UTC string.
 */
package unnamed;

import java.time.Instant;

/**
 * AgentTaskStore's retry mutation, the role that the merged MultiplexFunction plays for kind 2, as
 * its own class: the stored task loses its local failure message and its updatedAt is stamped with
 * the current time, so the task is tried again as a fresh one; every other field is kept.
 */
public final class RetryMutation implements Consumer2 {
    @Override // unnamed.Consumer2
    public final Object invoke(Object obj) {
        ShareTarget task = (ShareTarget) obj;
        // Throws NullPointerException before any copy is made if the task is null.
        task.getClass();
        // Mask 14079 clears bits 8 (localFailureMessage) and 11 (updatedAt).
        return ShareTarget.copy$default(task, null, null, null, null, Instant.now().toString(), null, 14079);
    }
}
