/*
 * Runs the worker on the runner's work context and maps a TaskCancelledException to a stopped
 * outcome with its code and any other throwable to a failure, logging unexpected ones. It then
 * applies the outcome in a database transaction.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerWrapperJob(private val runner: WorkRunner) {
    suspend fun runWorker(): WorkOutcome = runner.runWorker()

    suspend fun runWithErrorHandling(): Any {
        val outcome: WorkOutcome = try {
            withContext(runner.workContext) { runWorker() }
        } catch (e: TaskCancelledException) {
            StoppedOutcome(e.cancelCode)
        } catch (e: CancellationException) {
            FailedOutcome()
        } catch (e: Throwable) {
            LogFactory.get().error(WorkerCompletion.TAG, "Unexpected error in WorkerWrapper", e)
            FailedOutcome()
        }
        return runner.database.runInTransaction(Callable { runner.applyOutcome(outcome) })
    }
}
