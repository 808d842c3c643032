/*
 * Forwards the sync manager's event-log, diagnostics and source-verification calls to
 * EventDispatcher, DispatchHolder, AliasRegistry and CardRecordingStorage, each wrapper passing
 * its arguments unchanged and in the same order. DispatchHolder.tracker casts primary to
 * AliasRegistry, so reading it throws ClassCastException when the holder's primary is of any other
 * type. downloadFiles is the one wrapper with logic of its own: it hands syncCardRecordings a
 * fresh copy of the selection and turns each per-file callback into a DOWNLOADING status for the
 * coordinator's publish callback.
 */
@file:JvmName("CardSyncPendingNames")

package unnamed

import java.io.File

/*
 * The calls CardSyncManager makes, under its names, on classes that are still pending: the event
 * log (EventDispatcher, which it calls EventLogger), the card sync's diagnostics (the merged
 * DispatchHolder's kind 3, which it calls RecordingDiagnosticsPublisher, with its tracker, the
 * card sync's audit log AliasRegistry) and the card recording storage's source identity
 * (CardRecordingStorage, which it calls OpusArtifactVerifier); and CardSyncCoordinator's download
 * call on CardSyncManager. This file comes into the build with them.
 */

/** Writes the entry to the event log (dispatch). */
fun EventDispatcher.log(event: ServiceEvent) = dispatch(event)

/** A sync queue decision about a card file, with its reason code and fields (logSyncQueueDecision). */
fun DispatchHolder.log(deviceId: String?, file: RecordingFile, code: String, fields: Map<String, Any?>) =
    logSyncQueueDecision(deviceId, file, code, fields)

/** Whether the realtime journal session was reused as the card file's prefix, and why (logRealtimePrefixDecision). */
fun DispatchHolder.logPrefixMatch(deviceId: String?, file: RecordingFile, sessionId: String?, reason: String, prefixBytes: Long) =
    logRealtimePrefixDecision(deviceId, file, sessionId, reason, prefixBytes)

/** The card file is ready on the phone as the local recording (logCardArtifactLinked). */
fun DispatchHolder.logLinked(deviceId: String?, recording: RecordingFile, saved: RecordingFile) =
    logCardArtifactLinked(deviceId, recording, saved)

/** A saved snapshot of a card file: its stage change or progress (logSyncProgress). */
fun DispatchHolder.onSnapshotChanged(previous: CardSyncSnapshot?, snapshot: CardSyncSnapshot) =
    logSyncProgress(previous, snapshot)

/** The task id of a card file: the card's serial, the file's name and its recording time (buildKey). */
fun DispatchHolder.taskIdFor(deviceId: String?, file: RecordingFile): String = buildKey(deviceId, file)

/**
 * The diagnostics log the publisher writes through: its primary, the card sync's audit log
 * (AliasRegistry, the diagnostics role of the merged DurationSource). Its taskIdFor(RecordingFile)
 * names the task a local recording is followed under, and alias(kind, id) an id's alias.
 */
val DispatchHolder.tracker: AliasRegistry get() = primary as AliasRegistry

/** An event of the diagnostics log with its task id and fields (logEvent). */
fun AliasRegistry.record(event: String, taskId: String?, attributes: Map<String, Any?>) =
    logEvent(event, taskId, null, attributes, false)

/**
 * The identity of the downloaded card file under its card name: the one saved for it when it
 * still matches the file, else a new one (writeSourceManifest); null when the file isn't a whole
 * card recording or conflicts with what was saved.
 */
fun CardRecordingStorage.verify(file: File, cardFileName: String): SourceArtifactIdentity? =
    writeSourceManifest(file, cardFileName)

/**
 * CardSyncCoordinator's download of the card files it selected: syncCardRecordings, with the
 * coordinator's status told of each file made ready on the phone (the files done of the files
 * selected, and the last one's name). The number of files synced.
 */
suspend fun CardSyncManager.downloadFiles(
    files: List<RecordingFile>,
    reason: SyncTrigger,
    linkedOnly: Boolean,
    publish: (CardBackgroundSyncStatus) -> Unit,
): Int {
    // The counter rises once for each file that syncCardRecordings reports ready, while totalFiles
    // stays at files.size. With three files selected and two made ready, the last status published
    // reads 2 of 3. Bytes, frames and rate are zero and no estimate is given, so the status
    // carries only file-level progress. The returned number is syncCardRecordings' own result, not
    // this counter.
    var done = 0
    return syncCardRecordings(ArrayList(files), reason, linkedOnly) { recording ->
        done++
        publish(
            CardBackgroundSyncStatus(
                CardSyncStage.DOWNLOADING, true, recording.displayName, done, files.size, 0L, 0L, 0L, 0L, 0.0, null,
                null, "正在同步录音卡文件", 8192,
            )
        )
    }
}
