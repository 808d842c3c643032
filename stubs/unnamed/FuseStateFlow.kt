// Stand-in for kotlinx.coroutines' internal fuseStateFlow (after the state flow copy's own check, what is left is fuseSharedFlow): hands on to FlowFusions.fuse.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

fun <T> fuseStateFlow(flow: Flow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
    FlowFusions.fuse(flow, context, capacity, onBufferOverflow)
