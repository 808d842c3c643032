/*
 * Saves upload progress on a recording file, and handles a press by launching a start block,
 * waiting for release, then launching an end block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UploadTask(
    private val chatModel: ChatModel,
    var current: RecordingFile,
) {
    suspend fun onProgress(detail: String, progress: Long) {
        // The store returns the updated file, and it replaces current so the next update starts
        // from the latest state.
        current = chatModel.store.update(
            current,
            status = RecordingSyncState.UPLOADING,
            progress = progress,
            detail = detail,
        )
    }
}

class PressTracker(
    private val scope: CoroutineScope,
    private val pressState: PressState,
    private val sink: EventSink,
) {
    suspend fun onPress(gesture: PressScope, position: PointerPosition) {
        // The launch is not awaited, so waiting for release starts at once.
        scope.launch(block = PressStartBlock(5, position.packedValue, null, pressState, sink))
        val released = gesture.awaitRelease()
        scope.launch(block = PressEndBlock(pressState, released, sink, null))
    }
}
