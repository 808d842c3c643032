/*
 * Runs one worker step only when tryLock succeeds and otherwise returns at once; cancellation
 * still propagates, and the finally block releases the lock.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun guardedAwait(worker: GuardedWorker) {
    val lock = worker.lock
    if (!lock.tryLock()) {
        return
    }
    try {
        val next = worker.awaitNext()
        worker.process(next)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Other failures end this run quietly.
    } finally {
        lock.unlock(null)
    }
}
