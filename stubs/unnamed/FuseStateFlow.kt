// Stand-in for kotlinx.coroutines' internal fuseStateFlow / fuseSharedFlow: a state flow fused with a buffer or context becomes a channel flow over it.
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector

fun <T> fuseStateFlow(flow: Flow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
    // Rendezvous or optional capacity with SUSPEND changes nothing about collecting the flow itself.
    if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
        return flow
    }
    return FusedStateFlow(flow, context, capacity, onBufferOverflow)
}

/** kotlinx's ChannelFlowOperatorImpl: collects the upstream flow into the producer channel. */
private class FusedStateFlow<T>(
    private val flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        FusedStateFlow(flow, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        flow.collect(SendingCollector(scope))
    }

    override fun toString(): String = "$flow -> ${super.toString()}"
}
