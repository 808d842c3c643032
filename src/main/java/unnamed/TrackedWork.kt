/*
 * Wraps one worker step in log lines that share a single run description: start, then end with the
 * result, or cancelled, or failed. The step's result comes back unchanged and anything it throws
 * is rethrown.
 */
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import kotlin.coroutines.cancellation.CancellationException

/**
 * A cloud worker's run as the app tracks it in its log: the start (worker id, the kind of subject and its id,
 * e.g. "recording" and the recording id, the attempt), then the result step returned, or the failure it threw,
 * which is rethrown. A cancelled run is logged as cancelled and the cancellation passes on.
 */
suspend fun runTrackedWork(
    worker: CoroutineWorker,
    subjectKind: String,
    subjectId: String?,
    step: suspend () -> ListenableWorker.Result,
): ListenableWorker.Result {
    val log = ServiceRegistry.INSTANCE
    // runAttemptCount starts at zero, so a first run is logged as attempt=1.
    val run = "workerId=${worker.id}, $subjectKind=$subjectId, attempt=${worker.runAttemptCount + 1}"
    log.log("tracked-work", "work start: $run")
    try {
        val result = step()
        log.log("tracked-work", "work end: $run, result=$result")
        return result
    } catch (e: CancellationException) {
        // This catch comes before the Throwable one, so a cancellation is logged as cancelled
        // rather than as a failure, and rethrowing it lets the cancellation go on.
        log.log("tracked-work", "work cancelled: $run")
        throw e
    } catch (e: Throwable) {
        log.logError("tracked-work", "work failed: $run", e)
        // The failure is rethrown after logging, so the caller still receives it.
        throw e
    }
}
