/*
 * Builds a recording plan from fetched media capabilities and encodes captured recordings against
 * such a plan. produce checks estimated duration before encoding and file size after it. It also
 * verifies that the chosen encoder's contract, media version and profile match the plan. transcode
 * encodes with the M4A settings without consulting any plan.
 */
package unnamed

class VoiceNoteAudioProducer(
    val audioSource: MediaCapabilityCache,
    val oggOpusSpec: OggPackagingSettings,
    val m4aSpec: PackagingSettings,
    val opusSpec: OggPackagingSettings,
) : AudioProducer {

    /**
     * Construction fails with IllegalArgumentException unless both Ogg settings are OGG_OPUS and
     * the M4A settings are M4A_AAC.
     */
    init {
        require(oggOpusSpec.format == AudioFormat.OGG_OPUS)
        require(opusSpec.format == AudioFormat.OGG_OPUS)
        require(m4aSpec.format == AudioFormat.M4A_AAC)
    }

    override suspend fun createPlan(): RecordingPlan {
        val capabilities = this.audioSource.fetchCapabilities()
        val eligible = capabilities.isEligible()
        val version = capabilities.mediaContractVersion
        if (!eligible) {
            // A stale result is reported as unavailable whatever its version; a fresh one with
            // version "4" is a projection problem, and any other version is named in the reason.
            val reason =
                if (!capabilities.fresh) "media_contract_unavailable"
                else if (version == "4") "media_contract_projection_invalid"
                else "media_contract_downgraded_to_$version"
            throw MediaContractException(reason)
        }
        val format = this.oggOpusSpec.format
        val channelLayout = this.oggOpusSpec.channelLayout
        val codecName = this.oggOpusSpec.codecName
        val mimeType = this.oggOpusSpec.mimeType
        val observedAt = capabilities.observedAt
        val uploadMaxDurationMs = capabilities.uploadMaxDurationMs
        val uploadMaxFileSizeBytes = capabilities.uploadMaxFileSizeBytes
        val profile = capabilities.oggProfile
        val profileName: String
        // The v2 profile name is chosen only when the profile carries it and lists version 3; a
        // missing profile falls back to v1.
        if (profile != null) {
            profileName =
                if (profile.name == "pnote-ogg-opus-v2" && profile.versions.contains(3)) "pnote-ogg-opus-v2" else "pnote-ogg-opus-v1"
        } else {
            profileName = "pnote-ogg-opus-v1"
        }
        return RecordingPlan(format, channelLayout, codecName, mimeType, observedAt, version, uploadMaxDurationMs, uploadMaxFileSizeBytes, profileName, 32)
    }

    @Throws(RecordingTooLongException::class, RecordingTooLargeException::class)
    override suspend fun produce(
        plan: RecordingPlan,
        item: CapturedRecording,
        cancellationSignal: EncodeSignal,
    ): EncodedAudio {
        val length = item.file.length()
        // Estimates the duration from fixed-size frames.
        if (length > 0L && length % 40L == 0L) {
            // Example: 4000 bytes make 100 frames, estimated at 2000 ms. Empty files and lengths
            // that aren't multiples of 40 skip the check, multiplyExact throws on overflow, and a
            // null limit fails requireNotNull.
            val estimatedMs = Math.multiplyExact(length / 40L, 20L)
            val maxDurationMs = requireNotNull(plan.maxDurationMs)
            if (estimatedMs > maxDurationMs) {
                throw RecordingTooLongException("录音超过 12 小时上限，已保留原件")
            }
        }

        val spec: AudioEncoder
        when (plan.format.ordinal) {
            // Ordinal 0 uses opusSpec for a v1 plan and oggOpusSpec otherwise; ordinal 1 uses the
            // M4A settings.
            0 -> spec = if (plan.profileName == "pnote-ogg-opus-v1") this.opusSpec else this.oggOpusSpec
            1 -> spec = this.m4aSpec
            else -> throw NoWhenBranchMatchedException()
        }

        // A mismatch throws IllegalStateException before any encoding starts.
        if (spec.contract() != plan.mimeType
            || spec.mediaContract() != plan.mediaContractVersion
            || spec.profile() != plan.codecName
        ) {
            error("录音产物计划与执行器不一致")
        }
        val encoded = spec.encode(item, cancellationSignal)
        val encodedLength = encoded.file.length()
        val maxFileSizeBytes = requireNotNull(plan.uploadMaxFileSizeBytes)
        if (encodedLength > maxFileSizeBytes) {
            throw RecordingTooLargeException("录音文件超过服务端上限，已保留原件")
        }
        return encoded
    }

    override suspend fun transcode(item: CapturedRecording, progress: ProgressSignal): EncodedAudio {
        return this.m4aSpec.encode(item, progress)
    }

    override fun errorMessageOf(throwable: Throwable): String? {
        val error: AudioProducerException? = if (throwable is AudioProducerException) throwable else null
        return if (error != null) error.errorMessage else null
    }
}
