package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in, unidentified: the merged suspend lambda that RecorderActionContinuation builds as
 * WriteQueueBlock(recorder, null, 1) to collect the card's device info. No line shows its body and
 * nothing launches the variant that builds it; running it throws.
 */
class RecorderWriteBlock(val recorder: RecordingViewModel?, completion: Continuation<Any?>?, val kind: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? =
        throw UnsupportedOperationException("unidentified write block $kind")
}
