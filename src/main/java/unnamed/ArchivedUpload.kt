package unnamed

/**
 * One entry of the upload archive: a recording whose media went up before, how it went up
 * ("CLIENT_UPLOAD" for the app's own upload), the packaging codec, and the upload session and
 * stored object the service keeps it under (either may be missing).
 */
data class ArchivedUpload(
    val recordingId: String,
    val origin: String,
    val codec: String,
    val uploadSessionId: String?,
    val objectKey: String?,
)
