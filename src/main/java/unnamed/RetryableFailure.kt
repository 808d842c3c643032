package unnamed

/** An upload failure that is retried; the recording waits for the service with its source kept. */
data class RetryableFailure(override val errorCode: String, override val message: String) : UploadFailureOutcome
