/*
 * Opens a notified message, falling back to the message center when no inbox message has the id.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Opens the message that a notification names (RecordingViewModel.openMessage, for MainActivity's
 * pendingMessageId): the inbox is read again from the store, where MeetingSettings put it, and the message is
 * opened (marked read); once the local library is read again, so that a recording the message names is in the
 * list, its target opens as the detail's 查看 opens it (ActionSuspendLambda kind 10). An id the inbox doesn't hold
 * opens the center (chosen).
 */
fun RecordingViewModel.openNotifiedMessage(id: String) {
    // Runs before the lookup so that a message stored since the last load can be found.
    messages.refresh()
    val message = messages.getItems().firstOrNull { (it as AppNotification).id == id } as AppNotification?
    if (message == null) {
        messages.update(true)
        return
    }
    messages.open(message)
    val load = loadRecordings(coroutineScope, audioExporter, recordingsController)
    coroutineScope.launch {
        // Waits for the library reload so the message's recording is listed before its target
        // opens.
        load.join()
        ActionSuspendLambda(0, this@openNotifiedMessage, RecordingViewModel::class.java, "openMessageTarget", "openMessageTarget()V", 0, 0, 10).invoke()
    }
}
