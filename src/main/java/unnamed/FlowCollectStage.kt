package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by two flow stages. Mode 0 forwards a value only when it differs from the last one
 * kept in [holder]; any other mode forwards every value and keeps a downstream failure in [holder].
 */
class FlowCollectStage<T>(
    private val stateIndex: Int,
    private val downstream: FlowCollector<T>,
    private val holder: Ref.ObjectRef<Any?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = when (stateIndex) {
        // Drops values equal to the previously emitted one.
        0 -> {
            val prev = holder.element
            // The sentinel check lets the first value through even when it equals the initial
            // holder content.
            if (prev != FlowSentinel.NONE && prev == value) {
                // Unchanged value: nothing to emit.
            } else {
                holder.element = value
                downstream.emit(value)
            }
        }
        // Records a downstream failure before rethrowing it.
        else -> {
            try {
                downstream.emit(value)
            } catch (throwable: Throwable) {
                // The failure is stored before rethrowing so the other stage can tell a downstream
                // error from an upstream one.
                holder.element = throwable
                throw throwable
            }
        }
    }
}
