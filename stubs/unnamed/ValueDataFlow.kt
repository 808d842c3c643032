// Stand-in for the shrunk copy of kotlinx.coroutines.flow.StateFlow (value); it is the real StateFlow, whose replay cache is the one current value.
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ValueDataFlow<T> : StateFlow<T> {
    override val replayCache: List<T>
        get() = listOf(value)
}
