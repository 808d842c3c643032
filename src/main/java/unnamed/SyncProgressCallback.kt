package unnamed

/**
 * The progress callback that RecordingRestorer hands the cloud download, made for the manager and
 * the request it belongs to (kind 1 of a kinded lambda class that no file of the first commit
 * holds: unidentified). The download reports no progress (RecordingCoroutine's
 * downloadCloudRecording takes none), so nothing invokes it.
 */
class SyncProgressCallback(
    val host: MeetingAudioSyncManager,
    val requestId: Long,
    val kind: Int,
)
