@file:JvmName("CardSyncPendingNames")

package unnamed

import java.io.File

/*
 * The calls CardSyncManager makes, under its names, on two classes that are still pending: the
 * event log (EventDispatcher, which it calls EventLogger) and the card recording storage's source
 * identity (CardRecordingStorage, which it calls OpusArtifactVerifier); and CardSyncCoordinator's
 * download call on CardSyncManager. This file comes into the build with them.
 */

/** Writes the entry to the event log (dispatch). */
fun EventDispatcher.log(event: ServiceEvent) = dispatch(event)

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
