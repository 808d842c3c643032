// Stand-in for androidx.work.WorkRequest (WorkManager is not served here): an id, the WorkSpec and the tags. The
// builder's workSpec and tags are fields, as the first-commit schedulers set them directly.
package androidx.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID
import java.util.concurrent.TimeUnit

abstract class WorkRequest(
    @JvmField val id: UUID,
    @JvmField val workSpec: WorkSpec,
    @JvmField val tags: Set<String>,
) {
    val stringId: String get() = id.toString()

    abstract class Builder<B : Builder<B, W>, W : WorkRequest>(@JvmField val workerClass: Class<out ListenableWorker>) {
        @JvmField var id: UUID = UUID.randomUUID()
        @JvmField var workSpec: WorkSpec = WorkSpec(id.toString(), workerClass.name)
        // As in WorkManager, the worker's class name is always one of the tags.
        @JvmField val tags: MutableSet<String> = linkedSetOf(workerClass.name)

        abstract val thisObject: B

        abstract fun buildInternal(): W

        fun addTag(tag: String): B = thisObject.also { tags.add(tag) }

        fun setInputData(inputData: Data): B = thisObject.also { workSpec.input = inputData }

        fun setConstraints(constraints: Constraints): B = thisObject.also { workSpec.constraints = constraints.toSpec() }

        fun setBackoffCriteria(backoffPolicy: BackoffPolicy, backoffDelay: Long, timeUnit: TimeUnit): B =
            thisObject.also {
                workSpec.backoffPolicy = backoffPolicy
                workSpec.backoffDelayDuration = timeUnit.toMillis(backoffDelay).coerceIn(MIN_BACKOFF_MILLIS, MAX_BACKOFF_MILLIS)
            }

        fun build(): W {
            val request = buildInternal()
            // A builder may be reused: the next request gets a new id.
            id = UUID.randomUUID()
            workSpec = workSpec.copy(id.toString())
            return request
        }
    }

    companion object {
        const val MIN_BACKOFF_MILLIS: Long = 10_000L
        const val MAX_BACKOFF_MILLIS: Long = 5 * 60 * 60 * 1000L
    }
}
