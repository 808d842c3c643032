/*
 * Keeps a scope, density, block handler and consumer together and passes each collected value with
 * them to FlowCollectHelper.collect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FlowCollectScope(
    private val context: CoroutineScope,
    private val density: ThrottledDensity,
    private val block: BlockHandler,
    private val action: Consumer2,
) {
    suspend fun collect(value: DensityTimeoutScope) {
        FlowCollectHelper.collect(value, context, density, block, action)
    }
}
