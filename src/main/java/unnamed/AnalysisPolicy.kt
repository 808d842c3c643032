package unnamed

import java.time.Duration
import java.time.Instant

/** How long an agent analysis has been monitored, and the task states that end the monitoring. */
object AnalysisPolicy {
    /** A task in one of these states changes no more: the worker stops polling it. */
    @JvmField
    val TERMINAL_STATUSES: Set<AnalysisStatus> =
        setOf(AnalysisStatus.SUCCEEDED, AnalysisStatus.FAILED, AnalysisStatus.CANCELED)

    /**
     * Milliseconds from the stored monitor start (an ISO-8601 instant) to now. A start time that
     * is missing or can't be read counts as 0 ms, as in the worker's polling loop.
     */
    fun elapsedMillis(startedAt: String?, now: Instant): Long =
        startedAt?.let { runCatching { Duration.between(Instant.parse(it), now).toMillis() }.getOrNull() } ?: 0L
}
