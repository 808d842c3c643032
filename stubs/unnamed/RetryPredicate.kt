// Stand-in for the predicate of kotlinx.coroutines' retryWhen, suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean, as the copy calls it: test runs the suspend lambda.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

interface RetryPredicate : Function4<Any?, Any?, Any?, Any?, Any?> {
    suspend fun test(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(collector, cause, attempt, continuation) }
}
