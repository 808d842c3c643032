/*
 * Packs a speaker-label save into a Function2, so code that takes a suspend block as a plain
 * function object can run it. The scope argument is ignored, and the work runs in the caller's
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The speaker names' save as the suspend block that ViewActionHandler's default mode hands to the account session
 * (AccountSessionManager.submit): SpeakerLabelSaver for the recording, in the request's session, with the names;
 * [callback] runs once they are saved. The first commit builds it as a suspend lambda class under SpeakerLabelSaver's
 * name (with a null continuation); that name is the suspend function here, so the block has its own.
 */
class SpeakerLabelTask(
    private val viewModel: RecordingViewModel,
    private val request: ExportRequest,
    private val recording: RecordingFile,
    private val labels: Map<*, *>,
    private val callback: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val save: suspend () -> Unit = {
            viewModel.SpeakerLabelSaver(request, recording, labels as Map<Int, String>) { callback.invoke() }
        }
        // The save starts without dispatch. It returns COROUTINE_SUSPENDED if the save suspends,
        // and otherwise its result, Unit.
        return save.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
