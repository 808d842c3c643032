package unnamed

/** The server's limits for one upload: the part size it recommends, the largest file and the media types it accepts. */
data class UploadLimits(
    val recommendedPartSizeBytes: Long,
    val maxFileSizeBytes: Long,
    val acceptedMediaTypes: List<String>,
)
