package unnamed

/**
 * The packager CardSyncManager is given for card recordings ([RecordingPackagingCoordinator]): the
 * Ogg Opus path chosen from the service's media capability, else the M4A path. The Ogg Opus
 * packaging of the first commit is RecordingCoroutine.packageOggOpus (with OggOpusPackager and
 * OggCopyTask), which is still pending (RecordingCoroutine is a merged class waiting on the
 * account and view-model classes; OggOpusPackager on HttpRequest), so there is no Ogg packager in
 * the build yet: every call hands on to the M4A packager ([fallback]), whose capability says while
 * it can't package that local processing is unavailable, and the files wait for it
 * (WAITING_FOR_SERVICE) rather than fail. Once packageOggOpus is in the build, capability() and
 * packageLossless are where it comes in.
 */
class CardPackagingCoordinator : RecordingPackagingCoordinator {
    val fallback: AudioPackager = AacPackager(PackagerSettings(15))

    override fun capability(): PackagerCapability = fallback.capability()

    override suspend fun packageLossless(
        capability: PackagerCapability,
        request: PackagingRequest,
        onProgress: (ProgressUpdate) -> Unit,
    ): PackagedArtifact = fallback.packageLossless(capability, request, onProgress)

    override suspend fun transcodeCompatible(
        request: PackagingRequest,
        onProgress: (ProgressUpdate) -> Unit,
    ): PackagedArtifact = fallback.transcodeCompatible(request, onProgress)

    override fun compatibilityReason(error: Throwable): String? = fallback.compatibilityReason(error)
}
