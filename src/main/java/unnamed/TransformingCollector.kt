/*
 * Forwards adapted values upstream: variant 0 sends Unit for each emission, and any other variant
 * maps a StatusItem list through toValue.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    val upstream: FlowCollector<Any?>,
    val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                upstream.emit(Unit)
            }
            else -> {
                upstream.emit((value as List<StatusItem>).map { item -> item.toValue() })
            }
        }
    }
}
