package unnamed

import android.content.Context
import java.time.Instant

/**
 * The card file sync's entries in the recording-card event log (EventDispatcher): each decision
 * about a card file (queued, deferred, range requested, retry scheduled or stopped, ...), the
 * realtime prefix decisions, the links to local recordings and the snapshot changes the sync
 * saves. Card files are named in the log by task ids, recordings and devices by aliases, both from
 * this installation's TaskIdFactory, so the log holds no file names or ids. It is also the sync's
 * [tracker] of user intents. The entry kinds are chosen from the event log's types by what each
 * entry tells: a decision is SYNC_QUEUE_DECISION with its code as the fields' "reasonCode".
 */
class RecordingDiagnosticsPublisher(context: Context) {
    private val appContext: Context = context.applicationContext
    private val events = EventDispatcher(appContext)
    private val taskIds = TaskIdFactory(InstallationIdentity.getInstallationId(appContext))

    /** The tracker of the user's intents (this publisher). */
    val tracker: RecordingDiagnosticsPublisher get() = this

    /** A decision about a card file, with its code and fields. */
    fun log(deviceId: String?, file: RecordingFile, code: String, fields: Map<String, Any?>) {
        events.dispatch(
            LogEvent(
                type = SessionEventType.SYNC_QUEUE_DECISION,
                message = code,
                taskId = taskIdFor(deviceId, file),
                attributes = fields + ("reasonCode" to code),
            )
        )
    }

    /** Whether the realtime journal session was reused as the card file's prefix, and why. */
    fun logPrefixMatch(deviceId: String?, file: RecordingFile, sessionId: String?, reason: String, prefixBytes: Long) {
        events.dispatch(
            LogEvent(
                type = SessionEventType.REALTIME_PREFIX_DECISION,
                sessionId = sessionId,
                message = reason,
                taskId = taskIdFor(deviceId, file),
                attributes = mapOf(
                    "reasonCode" to reason,
                    "prefixBytes" to prefixBytes,
                    "expectedBytes" to file.bytes,
                ),
            )
        )
    }

    /** The card file is ready on the phone as the local recording [saved]. */
    fun logLinked(deviceId: String?, recording: RecordingFile, saved: RecordingFile) {
        events.dispatch(
            LogEvent(
                type = SessionEventType.SYNC_PROGRESS,
                message = "LINKED",
                taskId = taskIdFor(deviceId, recording),
                attributes = mapOf(
                    "reasonCode" to "LINKED",
                    "recordingAlias" to alias("recording", saved.id),
                    "expectedBytes" to recording.bytes,
                    "localBytes" to saved.bytes,
                ),
            )
        )
    }

    /** The task id of a card file: the card's serial, the file's name and its recording time. */
    fun taskIdFor(deviceId: String?, file: RecordingFile): String? =
        taskIds.taskIdFor(deviceId, file.displayName, file.createdAt.toEpochMilli())

    /** The task id under which the event log follows a recording. */
    fun taskIdFor(file: RecordingFile): String? = taskIds.createFor("recording", file.id)

    /** The alias of an id of the given kind ("device", "recording", ...); null when there is no id. */
    fun alias(kind: String, id: String?): String? = taskIds.create(id, "alias", kind)

    /** A user intent (USER_RETRY_INTENT, ...) with its fields. */
    fun record(event: String, taskId: String?, attributes: Map<String, Any?>) {
        events.dispatch(
            LogEvent(
                type = SessionEventType.SYNC_QUEUE_DECISION,
                message = event,
                taskId = taskId,
                attributes = attributes + ("reasonCode" to event),
            )
        )
    }

    /** A saved snapshot of a card file: a new stage is SYNC_STAGE_CHANGED, progress in a stage SYNC_PROGRESS. */
    fun onSnapshotChanged(previous: CardSyncSnapshot?, snapshot: CardSyncSnapshot) {
        val stageChanged = previous?.stage != snapshot.stage
        events.dispatch(
            LogEvent(
                type = if (stageChanged) SessionEventType.SYNC_STAGE_CHANGED else SessionEventType.SYNC_PROGRESS,
                stage = snapshot.stage.name,
                stageEnteredAt = snapshot.stageEnteredAt,
                message = "state=" + snapshot.state.name,
                taskId = taskIds.taskIdFor(
                    snapshot.cardSerialNumber,
                    snapshot.fileName,
                    snapshot.recordedAtEpochMillis ?: Instant.EPOCH.toEpochMilli(),
                ),
                attributes = mapOf(
                    "previousStage" to previous?.stage?.name,
                    "state" to snapshot.state.name,
                    "downloadedBytes" to snapshot.downloadedBytes,
                    "expectedBytes" to snapshot.expectedBytes,
                    "processedPackets" to snapshot.processedPackets,
                    "totalPackets" to snapshot.totalPackets,
                    "errorCode" to snapshot.errorCode,
                    "requestGeneration" to snapshot.requestGeneration,
                ),
            )
        )
    }
}
