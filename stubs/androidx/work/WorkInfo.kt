// Stand-in for androidx.work.WorkInfo (WorkManager is not served here): a snapshot of one work's record.
package androidx.work

import java.util.UUID

class WorkInfo(
    val id: UUID,
    val state: State,
    val tags: Set<String>,
    val outputData: Data,
    val progress: Data,
    val runAttemptCount: Int,
) {
    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        val isFinished: Boolean get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }

    override fun toString(): String =
        "WorkInfo{id='$id', state=$state, outputData=$outputData, tags=$tags, progress=$progress, runAttemptCount=$runAttemptCount}"
}
