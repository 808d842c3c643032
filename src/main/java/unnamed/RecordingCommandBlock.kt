package unnamed

import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * RecordingManager's wait for PhoneRecordingService to act on a command it sent: suspends until the
 * service's shared state moves away from previousState to the state the command leads to, and
 * returns that state. kind is the command: 0 pause, 1 resume, 2 start, 3 stop. An error state
 * ends the wait with its message; the caller's withTimeout bounds it.
 */
class RecordingCommandBlock(
    private val previousState: Any?,
    // The completion slot of the compiled block; callers pass null and withTimeout supplies its own.
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val file: File?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val settled = PhoneRecordingService.recordingState.first { state ->
            // The state current when the command went out is never the answer to it.
            state != previousState && (state is RecordingStatusError || reached(state))
        }
        if (settled is RecordingStatusError) {
            throw IllegalStateException(settled.message)
        }
        return settled
    }

    private fun reached(state: Any?): Boolean = when (kind) {
        0 -> state is RecordingStatusPaused
        1 -> state is Recording
        // A start is answered by a recording into the file it was given.
        2 -> state is Recording && state.outputFile == file
        // A stop passes through Stopping while the file is saved; idle ends it.
        else -> state is RecordingStatusIdle
    }
}
