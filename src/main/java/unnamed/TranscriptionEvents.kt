/*
 * Carries transcription outcomes to the app. recordingUpdated pushes a recording into a shared
 * flow that collectors read through updatedRecordings. result builds the inbox notification for
 * one finished task from its outcome. The flow has no replay, so a recording reaches only those
 * collecting when it is emitted.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * What the transcription monitor (TranscriptionMonitorWorker) tells the app when a task ends: the
 * library recording that took the cloud's transcript, and the inbox message of the outcome.
 */
object TranscriptionEvents {
    /**
     * extraBufferCapacity 16 lets tryEmit succeed without suspending while up to 16 values wait
     * for slow collectors. With no collectors, tryEmit succeeds and the value is simply not kept.
     */
    private val updates = MutableSharedFlow<RecordingFile>(extraBufferCapacity = 16)

    /** The library recordings updated from the cloud, newest last, for whoever shows them. */
    @JvmStatic
    val updatedRecordings: SharedFlow<RecordingFile> get() = updates.asSharedFlow()

    /** A library recording was rewritten with its cloud transcript. */
    @JvmStatic
    fun recordingUpdated(recording: RecordingFile) {
        // tryEmit never suspends. If 16 values are already buffered behind a lagging collector, it
        // returns false and this recording is not delivered.
        updates.tryEmit(recording)
    }

    /**
     * The inbox message of a finished transcription, as the app builds it elsewhere
     * (AppUtils2.buildTranscriptionNotification): the outcome is part of the id, so one
     * recording's success and failure messages never share an id. A failure shows the failure
     * message when there is one, else a retry hint with the recording's name.
     */
    @JvmStatic
    fun result(
        recordingId: String,
        recordingName: String,
        succeeded: Boolean,
        failureCode: String?,
        failureMessage: String?,
    ): AppNotification {
        // For example, recording r1 gets transcription-r1-failed on failure and
        // transcription-r1-succeeded on success.
        val id = "transcription-" + recordingId + "-" + (if (succeeded) "succeeded" else "failed")
        val kind = if (succeeded) NotificationKind.TRANSCRIPTION_COMPLETED else NotificationKind.TRANSCRIPTION_FAILED
        val title = if (succeeded) "\u8f6c\u5199\u5b8c\u6210" else "\u8f6c\u5199\u672a\u5b8c\u6210"
        val body = if (succeeded) {
            "\u201c" + recordingName + "\u201d\u5df2\u5b8c\u6210\u8f6c\u5199\uff0c\u70b9\u51fb\u67e5\u770b\u539f\u6587\u3002"
        } else {
            // A null, empty or whitespace-only failure message falls back to the text built with
            // the recording's name.
            failureMessage?.takeIf { it.isNotBlank() } ?: ("\u201c" + recordingName + "\u201d\u8f6c\u5199\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002")
        }
        return AppNotification(id = id, type = kind, title = title, body = body, recordingId = recordingId)
    }
}
