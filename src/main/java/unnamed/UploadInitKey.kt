package unnamed

/** The idempotency key of an upload's initialisation. */
data class UploadInitKey(val value: String) : UploadInitKeyChoice
