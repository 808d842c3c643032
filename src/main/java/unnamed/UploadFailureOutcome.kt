/*
 * Being sealed, a when over these outcomes can cover every implementation in the module without an
 * else branch.
 */
package unnamed

/**
 * How RecordingUploadWorker classes a failed upload: retried later with the recording kept
 * waiting for the service (RetryableFailure), or ended with the recording marked failed
 * (FatalFailure). Both carry the error code and the text the recording shows.
 */
sealed interface UploadFailureOutcome {
    val errorCode: String
    val message: String
}
