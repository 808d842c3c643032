/*
 * Contract for turning a downloaded card file into a phone audio file. A caller first gets a
 * capability and passes it to packageLossless. If that fails, compatibilityReason says whether to
 * try transcodeCompatible. Both paths report progress through the same callback type.
 */
package unnamed

/**
 * Packages a downloaded card file (the card's raw 40-byte Opus frames) into an audio file on the
 * phone. [capability] throws LocalProcessingUnavailableException while it can't package; the
 * lossless packaging may fail with an error that [compatibilityReason] names, and the file is then
 * transcoded once for compatibility. Progress is reported as the packets go.
 */
interface AudioPackager {
    fun capability(): PackagerCapability

    suspend fun packageLossless(
        capability: PackagerCapability,
        request: PackagingRequest,
        onProgress: (ProgressUpdate) -> Unit,
    ): PackagedArtifact

    suspend fun transcodeCompatible(request: PackagingRequest, onProgress: (ProgressUpdate) -> Unit): PackagedArtifact

    /** The reason code under which a failed lossless packaging may be retried as a transcode, or null. */
    fun compatibilityReason(error: Throwable): String?
}
