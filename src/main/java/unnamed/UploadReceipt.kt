package unnamed

/** An accepted upload: the cloud recording, the upload that made it and its transcription task. */
data class UploadReceipt(
    val cloudRecordingId: String,
    val uploadId: String?,
    val transcriptionTaskId: String,
)
