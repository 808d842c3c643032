/*
 * A single suspending call from a local recording to its cloud record; being a fun interface, it
 * can be given as a lambda.
 */
package unnamed

/**
 * Fetches a recording's verified cloud record, from which a cleared local audio can be restored:
 * CloudAccessState's fetchRecoverableCloudRecording. The clear of local audio (SchemeResult1) asks it
 * for each recording before the local audio goes.
 */
fun interface CloudRecordingFetcher {
    suspend fun fetch(recording: RecordingFile): RecordingFile
}
