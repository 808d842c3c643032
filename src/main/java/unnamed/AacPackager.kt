/*
 * An AudioPackager whose every packaging operation throws the same kind of exception, built from
 * the settings' extension. compatibilityReason is the only method that returns, and it always
 * returns null.
 */
package unnamed

/**
 * Packages card recordings as AAC in MP4 (the linked-only sync and the M4A files' packaging). The
 * conversion runs on the phone's media codecs through PackageM4aCoroutine (pending, with its
 * converter); until it is in the build this packager can't package, so its capability says the
 * local processing is unavailable and the files wait for it (WAITING_FOR_SERVICE) rather than fail.
 * An AAC packaging has no compatibility fallback.
 */
class AacPackager(val settings: PackagerSettings) : AudioPackager {
    /**
     * capability throws instead of returning a value, so a caller learns of the unavailability
     * before it makes any request.
     */
    override fun capability(): PackagerCapability = throw unavailable()

    override suspend fun packageLossless(
        capability: PackagerCapability,
        request: PackagingRequest,
        onProgress: (ProgressUpdate) -> Unit,
    ): PackagedArtifact = throw unavailable()

    override suspend fun transcodeCompatible(
        request: PackagingRequest,
        onProgress: (ProgressUpdate) -> Unit,
    ): PackagedArtifact = throw unavailable()

    override fun compatibilityReason(error: Throwable): String? = null

    /**
     * A new exception is built on each call. Its code comes from the raw extension and its message
     * from the upper-cased one, so extension m4a gives code local_m4a_unavailable.
     */
    private fun unavailable() = LocalProcessingUnavailableException(
        "本机 " + settings.extension.uppercase() + " 封装暂不可用",
        "local_" + settings.extension + "_unavailable",
    )
}
