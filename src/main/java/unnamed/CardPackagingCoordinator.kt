/*
 * Packages card recordings. capability always names lossless Ogg Opus in the card profile.
 * packageLossless copies the source's frames through the Ogg Opus packager and maps the result
 * onto a packaged artifact. The compatibility transcode and the failure reasons are handed
 * unchanged to an AAC fallback.
 */
package unnamed

import java.time.Clock

/**
 * The packager CardSyncManager is given for card recordings ([RecordingPackagingCoordinator]): the
 * card's frames go losslessly into Ogg Opus (RecordingCoroutine.packageOggOpus, with OggOpusPackager
 * and OggCopyTask), in the card's Ogg profile; the compatibility transcode is the M4A packager
 * ([fallback]), whose capability says while it can't package that local processing is unavailable.
 * The service's media capability (MediaCapabilityCache, pending) would choose the kind; until it is
 * in the build the Ogg Opus path, the one the card's profile names, is the capability.
 */
class CardPackagingCoordinator : RecordingPackagingCoordinator {
    /**
     * One AAC packager serves every compatibility transcode and every reason lookup made through
     * this coordinator.
     */
    val fallback: AudioPackager = AacPackager(PackagerSettings(15))

    override fun capability(): PackagerCapability =
        PackagerCapability(ArtifactKind.OGG_OPUS, null, OggValidationOptions.CARD_PROFILE, "client_upload_ogg_opus")

    /**
     * The capability's Ogg profile is used when it is set; otherwise the card profile is used.
     */
    override suspend fun packageLossless(
        capability: PackagerCapability,
        request: PackagingRequest,
        onProgress: (ProgressUpdate) -> Unit,
    ): PackagedArtifact {
        // Framing code 3 is the one allowed beyond single frames, as OggOpusPackagingTest builds the spec
        // (no line constructs one); a stall of 30 s ends the copy.
        val settings = OggPackagingSettings(
            OggStreamSpec(capability.oggProfile ?: OggValidationOptions.CARD_PROFILE, setOf(3)), ArtifactKind.OGG_OPUS,
            "audio/ogg", "ogg", "opus", DiskPendingFileLedger.shared, Clock.systemUTC(), ProgressClock.instance,
            30_000_000_000L,
        )
        // Only ProgressUpdate values reach onProgress; anything else the packager reports is
        // ignored.
        val result = RecordingCoroutine().packageOggOpus(
            OggPackagingInput(request.source, request.outputDirectory, request.baseName), settings,
        ) { progress -> if (progress is ProgressUpdate) onProgress(progress) }
        // The packager's millisecond duration is multiplied by 1000, so 1 500 ms is passed as 1
        // 500 000. The capability's name is carried into the artifact.
        return PackagedArtifact(
            result.file, result.format, result.mimeType, result.extension, result.durationMillis * 1000L,
            capability.capabilityName, null,
        )
    }

    override suspend fun transcodeCompatible(
        request: PackagingRequest,
        onProgress: (ProgressUpdate) -> Unit,
    ): PackagedArtifact = fallback.transcodeCompatible(request, onProgress)

    override fun compatibilityReason(error: Throwable): String? = fallback.compatibilityReason(error)
}
