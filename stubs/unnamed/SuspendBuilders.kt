package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Stand-in for the suspend members of ParallelBuilders (the shrinker's merge of kotlinx-coroutines
 * helpers): a Java class can't declare suspend functions, so Kotlin callers reach them here under
 * the name ParallelBuilders by an import alias. Each hands on to kotlinx-coroutines.
 */
object SuspendBuilders {
    /**
     * kotlinx's Flow.collectLatest: the block runs for each value, cancelled by the next one. The
     * block is a compiled suspend lambda (a Function2 taking the value and a continuation).
     */
    suspend fun <T> collectFlow(flow: Flow<T>, block: Function2<T, Continuation<Unit>, Any?>) {
        flow.collectLatest { value ->
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block.invoke(value, continuation) }
        }
    }

    /** kotlinx's delay. */
    suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }
}
