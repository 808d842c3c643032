// Stand-in for the collector of kotlinx.coroutines' flow map (mode first, as the copy's merged collector takes it): each value goes downstream as transform(value).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val mode: Int,
    private val downstream: FlowCollector<Any?>,
    private val transform: ValueTransform,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mapped = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform.invoke(value, continuation) }
        downstream.emit(mapped)
    }
}
