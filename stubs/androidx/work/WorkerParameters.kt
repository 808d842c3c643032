// Stand-in for androidx.work.WorkerParameters (WorkManager is not served here): what the WorkManager stand-in hands
// a worker it creates.
package androidx.work

import java.util.UUID

class WorkerParameters(
    val id: UUID,
    val inputData: Data,
    val tags: Set<String>,
    val runAttemptCount: Int,
    /** Where a worker's setProgress goes (the stand-in's record of the work). */
    internal val progressUpdater: (Data) -> Unit,
)
