// Stand-in for androidx.work.WorkInfo (WorkManager is not served here): a snapshot of one work's record. The Java
// copies read id, state, tags, outputData and the run attempt count (as attempt) as fields, and tags as the HashSet
// the record keeps.
package androidx.work

import java.util.UUID

class WorkInfo(
    @JvmField val id: UUID,
    @JvmField val state: State,
    @JvmField val tags: HashSet<String>,
    @JvmField val outputData: Data,
    val progress: Data,
    val runAttemptCount: Int,
) {
    /** The run attempt count under the field name the Java copies read. */
    @JvmField val attempt: Int = runAttemptCount

    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }

    override fun toString(): String =
        "WorkInfo{id='$id', state=$state, outputData=$outputData, tags=$tags, progress=$progress, runAttemptCount=$runAttemptCount}"
}
