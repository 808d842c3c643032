// Stand-in for WorkManager's WorkerWrapper (androidx.work.impl.WorkerWrapper) under the name the copies use
// (WorkerWrapperJob, WorkEnqueueTask), plain: the androidx.work stand-in runs the app's work, so nothing here makes a
// runner. It holds what those copies read; running the worker and writing its outcome are left to a subclass.
package unnamed

import androidx.work.impl.WorkDatabase
import kotlin.coroutines.CoroutineContext

abstract class WorkRunner(
    @JvmField val workSpec: WorkerInfo,
    @JvmField val workSpecId: String,
    @JvmField val database: WorkDatabase,
    @JvmField val workSpecDao: WorkSpecStore,
    /** WorkManager's Clock (the copies read the time from System.currentTimeMillis()). */
    @JvmField val clock: Any,
    /** The context the worker runs in. */
    @JvmField val workContext: CoroutineContext,
) {
    /** Runs the worker and tells how it ended. */
    abstract suspend fun runWorker(): WorkOutcome

    /** Writes the outcome into the work's record (inside a transaction); true when the work must be rescheduled. */
    abstract fun applyOutcome(outcome: WorkOutcome): Boolean
}
