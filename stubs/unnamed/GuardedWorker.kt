// Stand-in, unidentified: the worker of GuardedAwaitContinuation.kt's private guardedAwait (a run under its lock
// that awaits the next item and processes it). Nothing calls guardedAwait and no file shows what awaitNext and
// process do: they throw.
package unnamed

import kotlinx.coroutines.sync.Mutex

class GuardedWorker {
    val lock: Mutex = Mutex()

    suspend fun awaitNext(): Any? = throw UnsupportedOperationException("unidentified")

    suspend fun process(next: Any?): Unit = throw UnsupportedOperationException("unidentified")
}
