package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in, unidentified: the merged flow collector that RecorderActionContinuation builds as
 * ViewModelCollector(1, recorder) for the card sync's events. No line shows its body and nothing
 * launches the variant that builds it; collecting into it throws.
 */
class RecorderEventCollector(val kind: Int, val recorder: RecordingViewModel?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("unidentified event collector $kind")
    }
}
