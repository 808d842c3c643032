package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in, unidentified: the merged suspend lambda over the view model that RecorderActionContinuation
 * builds as SuspendBlock(recorder, null, kind) for kinds 0 to 5 (one flow collector per kind). No line
 * shows its bodies and nothing launches the variants that build it; running it throws.
 */
class RecorderFlowBlock(val recorder: RecordingViewModel?, completion: Continuation<Any?>?, val kind: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? =
        throw UnsupportedOperationException("unidentified flow block $kind")
}
