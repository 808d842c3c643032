/*
 * Wraps an upstream flow in one of three behaviours chosen by mode: re-collecting after failures
 * while a predicate allows it, forwarding values through a collector with a fresh value holder, or
 * passing each value through a transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RetryFlow(private val upstream: Flow<Any?>, private val block: AbstractTypedContinuation, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // Re-collect the upstream after each failure for as long as the predicate allows it.
                var attempt = 0L
                // collectCatching resumes with the collection's failure, and the loop below treats
                // null as normal completion.
                var error: Throwable? = suspendCoroutineUninterceptedOrReturn<Throwable?> { TintMode.collectCatching(upstream as FlowWrapper, collector, it) }
                while (error != null) {
                    // The attempt count starts at zero, so the first failure is tested with 0 and
                    // the next with 1.
                    val shouldRetry = (block as RetryPredicate).test(collector, error, attempt)
                    if (!shouldRetry) throw error
                    attempt++
                    error = suspendCoroutineUninterceptedOrReturn<Throwable?> { TintMode.collectCatching(upstream as FlowWrapper, collector, it) }
                }
            }
            1 -> (upstream as SourceFlow).collect(ForwardingCollector(ValueHolder(), collector, block as TransformBlock, 1))
            else -> upstream.collect(MappingCollector(1, collector, block as ValueTransform))
        }
    }
}
