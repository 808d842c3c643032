// Stand-in for the collector of kotlinx.coroutines' flow transform as the copy builds it (with the operator's captured ref and its mode): each value runs the block with the downstream collector as receiver.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(
    private val ref: ValueHolder,
    private val downstream: FlowCollector<Any?>,
    private val block: TransformBlock,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(downstream, value, continuation) }
    }
}
