// Stand-in for androidx.work.impl.model.WorkSpec (WorkManager is not served here): what one request asks for. Its
// constraints are the first-commit copy unnamed.Constraints, which the Java schedulers build directly.
package androidx.work.impl.model

import androidx.work.BackoffPolicy
import androidx.work.Data

class WorkSpec(
    @JvmField val id: String,
    @JvmField val workerClassName: String,
) {
    @JvmField var input: Data = Data.EMPTY
    @JvmField var constraints: unnamed.Constraints = unnamed.Constraints.DEFAULT
    @JvmField var initialDelay: Long = 0L
    @JvmField var backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL
    @JvmField var backoffDelayDuration: Long = 30_000L

    fun copy(newId: String): WorkSpec = WorkSpec(newId, workerClassName).also {
        it.input = input
        it.constraints = constraints
        it.initialDelay = initialDelay
        it.backoffPolicy = backoffPolicy
        it.backoffDelayDuration = backoffDelayDuration
    }
}
