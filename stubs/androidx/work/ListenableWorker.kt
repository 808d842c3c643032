// Stand-in for androidx.work.ListenableWorker and its Result (WorkManager is not served here). The WorkManager
// stand-in runs Worker and CoroutineWorker subclasses itself, so there is no startWork future here.
package androidx.work

import android.content.Context
import java.util.UUID

abstract class ListenableWorker(appContext: Context, private val workerParams: WorkerParameters) {
    /**
     * Keeps the application context of the context it is given. WorkManager's ListenableWorker
     * keeps that context as it is.
     */
    val applicationContext: Context = appContext.applicationContext ?: appContext

    val id: UUID get() = workerParams.id

    val inputData: Data get() = workerParams.inputData

    val tags: Set<String> get() = workerParams.tags

    val runAttemptCount: Int get() = workerParams.runAttemptCount

    @Volatile
    var isStopped: Boolean = false
        private set

    /** Called when the work is cancelled while it runs. */
    open fun onStopped() {
    }

    internal fun stop() {
        isStopped = true
        onStopped()
    }

    internal fun reportProgress(data: Data) {
        workerParams.progressUpdater(data)
    }

    /** What a run of the work ended with: Success (SUCCEEDED), Failure (FAILED) or Retry (run again after backoff). */
    abstract class Result {
        abstract val outputData: Data

        class Success @JvmOverloads constructor(override val outputData: Data = Data.EMPTY) : Result() {
            override fun equals(other: Any?): Boolean = other is Success && other.outputData == outputData
            override fun hashCode(): Int = outputData.hashCode() + 31 * Success::class.java.name.hashCode()
            override fun toString(): String = "Success {mOutputData=$outputData}"
        }

        class Failure @JvmOverloads constructor(override val outputData: Data = Data.EMPTY) : Result() {
            override fun equals(other: Any?): Boolean = other is Failure && other.outputData == outputData
            override fun hashCode(): Int = outputData.hashCode() + 31 * Failure::class.java.name.hashCode()
            override fun toString(): String = "Failure {mOutputData=$outputData}"
        }

        class Retry : Result() {
            override val outputData: Data get() = Data.EMPTY
            override fun equals(other: Any?): Boolean = other is Retry
            override fun hashCode(): Int = Retry::class.java.name.hashCode()
            override fun toString(): String = "Retry"
        }

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun success(outputData: Data): Result = Success(outputData)

            @JvmStatic
            fun failure(): Result = Failure()

            @JvmStatic
            fun failure(outputData: Data): Result = Failure(outputData)

            @JvmStatic
            fun retry(): Result = Retry()
        }
    }
}
