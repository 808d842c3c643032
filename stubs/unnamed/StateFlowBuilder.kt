// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory under the copy's name: it makes the StateFlowImpl copy, RecordingStateFlow.
package unnamed

object StateFlowBuilder {
    @JvmStatic
    fun create(value: Any?): RecordingStateFlow<Any?> = RecordingStateFlow(value ?: NULL_STATE)
}
