package unnamed

/** The cloud's answer to one uploaded chunk: the upload's status, the range it took and where to go on. */
data class UploadChunkResult(
    val uploadId: String,
    val status: UploadSessionStatus,
    val acceptedRange: String,
    val nextOffset: Long,
    val receivedBytes: Long,
)
