/*
 * The sealed outcome of an upload: the Success singleton, or a Failure that carries its reason
 * string. A when over it needs no else branch.
 */
package unnamed

/**
 * The outcome of one recording upload that MeetingAudioSyncManager.syncRecording hands on: a
 * success, or a failure with the reason the recording is marked failed with.
 */
sealed class SyncResult {
    object Success : SyncResult()

    class Failure(val reason: String) : SyncResult()
}
