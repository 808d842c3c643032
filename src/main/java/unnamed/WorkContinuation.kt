/*
 * Runs the wrapped worker's doWork for every variant except 0, which goes to the error reporter.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkContinuation(private val worker: CoroutineWorker, private val variant: Int) {
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> {
                ErrorReporter.throwIllegalState("Not implemented")
                Unit
            }
            else -> worker.doWork()
        }
    }
}
