package unnamed

/** An upload that the cloud service answered with the recording id it filed the audio under. */
data class IdentifiedUploadResult(val recordingId: String)
