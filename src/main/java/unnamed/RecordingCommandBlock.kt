/*
 * Implements the suspending wait behind a RecordingManager command as a lambda object run inside
 * the caller's withTimeout. The shared recordingState flow is read until the
 * FileRequestContinuation predicate accepts a value. An error state becomes an exception; any
 * other accepted state is returned.
 */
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
        // The first commit's predicate (FileRequestContinuation): the state current when the command
        // went out is never the answer; an error state, or the state the command leads to for this
        // file (0 paused, 1 and 2 recording, 3 idle with the saved file).
        @Suppress("UNCHECKED_CAST")
        val settles = FileRequestContinuation(previousState as Recording2?, null, file, kind) as suspend (Any?) -> Boolean
        // first tests the current value before suspending, so an answer already in place returns
        // at once.
        val settled = PhoneRecordingService.recordingState.first(settles)
        if (settled is RecordingStatusError) {
            // Thrown inside the caller's withTimeout, so the command fails with the service's
            // message instead of waiting out the timeout.
            throw IllegalStateException(settled.message)
        }
        return settled
    }
}
