/*
 * Loads the server's card media capabilities and keeps a copy in private shared preferences, so
 * repeated loads can skip the network. loadCapabilities checks the stored entry first. On a miss
 * it calls remoteSource and maps the response through toCapabilities. It then either persists the
 * result or clears the entry when the result enables no media card. The stored value is one JSON
 * string under the key "capabilities"; it is decoded into capabilities and also read as an
 * envelope whose kind decides freshness. A per-instance mutex serializes loads, while the
 * companion LOCK guards every preferences read and write across instances.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * remoteSource defaults to the client's capabilities call and clock to UTC system time; freshness
 * checks read time only from clock, so both inputs can be replaced.
 */
class MediaCapabilityCache(
    context: Context,
    private val apiClient: MakiAgentClient,
    private val remoteSource: suspend () -> MediaCapabilitiesResponse = { apiClient.mediaCapabilities() },
    private val clock: Clock = Clock.systemUTC(),
) {
    private val cacheVersion = 53
    // The file name is fixed, so every instance in the process reads and writes the same entry;
    // applicationContext keeps the handle from holding on to the passed Context.
    private val prefs =
        context.applicationContext.getSharedPreferences(
            "maki_card_media_capabilities",
            Context.MODE_PRIVATE,
        )
    // Serializes whole loads on this instance, so two concurrent callers do not both fetch and
    // write; separate instances share only LOCK, not this mutex.
    private val mutex = Mutex()

    // Returns capabilities from a fresh cache entry, from the network, or from a stale entry after
    // a transient failure; otherwise it throws.
    suspend fun loadCapabilities(): CardMediaCapabilities =
        mutex.withLock {
            // Preferences reads and the synchronous commit() writes block the thread, so the whole
            // load runs on the IO dispatcher while still holding the mutex.
            withContext(Dispatchers.IO) {
                val now = Instant.now(clock)
                val cached = cachedCapabilities(now)
                // A fresh, media-enabling entry short-circuits the network call entirely.
                if (cached != null) return@withContext cached

                try {
                    // The observation time is the same now used for the cache check, so the stored
                    // expiresAt is five minutes after this load began.
                    val capabilities = toCapabilities(remoteSource(), now)
                    // A result that enables no media card is still returned to the caller, but the
                    // stored entry is removed so a later load cannot serve older capabilities that
                    // did enable cards.
                    if (capabilities.enablesMediaCards()) {
                        persistCapabilities(capabilities)
                    } else {
                        synchronized(LOCK) {
                            // commit() reports failure by returning false; error() then throws
                            // IllegalStateException, which the catch below rethrows because it is
                            // not a MediaClientException.
                            if (!prefs.edit().remove("capabilities").commit()) error("无法清除媒体能力缓存")
                        }
                    }
                    capabilities
                } catch (error: Throwable) {
                    // Anything other than the four transient failures, including the
                    // IllegalStateException from a failed commit, propagates unchanged.
                    if (!error.canUseStaleMediaCapabilities()) throw error
                    // This second read applies the looser stale rules instead of the expiry check.
                    val fallback = cachedCapabilities(now, staleFallback = true)
                    if (fallback != null) return@withContext fallback
                    // With no usable fallback the entry is cleared and the transient failure is
                    // replaced by a DISABLED error, so callers see one failure kind for every such
                    // outage.
                    synchronized(LOCK) {
                        if (!prefs.edit().remove("capabilities").commit()) error("无法清除媒体能力缓存")
                    }
                    throw MediaClientException(
                        MediaClientFailure.DISABLED,
                        "AI 后端暂不可用，文本卡片仍可使用；准备完成后会自动开放视频和语音卡片。",
                    )
                }
            }
        }

    // Copies the response into CardMediaCapabilities. Media types, features, codecs and error
    // codes are trimmed and lowercased under Locale.ROOT, so matching does not depend on the
    // device language. Collecting into LinkedHashSet keeps the server's order and drops entries
    // that normalize alike, e.g. " Audio/MP4" and "audio/mp4" become one. Optional booleans
    // compare with == true, so an absent section reads as false, and absent sets read as empty.
    private fun toCapabilities(
        response: MediaCapabilitiesResponse,
        observedAt: Instant,
    ): CardMediaCapabilities {
        val upload = response.upload
        val sourceIdentity = upload.sourceIdentity
        val worker = response.worker
        val session = response.session
        val materialization = session?.materialization
        // Fall back to audio/mp4 when the server lists no accepted media types.
        val acceptedMediaTypes = response.acceptedMediaTypes
            .mapTo(LinkedHashSet()) { it.trim().lowercase(Locale.ROOT) }
            .takeIf { it.isNotEmpty() } ?: setOf("audio/mp4")
        // Codes are matched against upload.stableErrorCodes as sent, before normalization; only
        // the codes that match are then trimmed and lowercased.
        val stableErrorCodes = response.stableErrorCodes
            .filterTo(LinkedHashSet()) { it in upload.stableErrorCodes }
            .mapTo(LinkedHashSet()) { it.trim().lowercase(Locale.ROOT) }
        // The single-artifact limit only applies to media contract version 3.
        val singleArtifactMaxDurationMs = response.limits?.singleArtifactMaxDurationMs
            ?.takeIf { response.mediaContractVersion == "3" && it > 0L }
        // singleArtifactMaxDurationMs above also drops non-positive limits: contract "3" with a
        // limit of 0 yields null, while 60000 is kept as 60000.
        return CardMediaCapabilities(
            apiVersion = response.apiVersion,
            contractVersion = response.contractVersion,
            mediaContractVersion = response.mediaContractVersion,
            acceptedMediaTypes = acceptedMediaTypes,
            uploadAcceptedMediaTypes = upload.acceptedMediaTypes
                .mapTo(LinkedHashSet()) { it.trim().lowercase(Locale.ROOT) },
            supportedMediaTypes = upload.supportedMediaTypes
                .mapTo(LinkedHashSet()) { it.trim().lowercase(Locale.ROOT) },
            features = response.features
                .mapTo(LinkedHashSet()) { it.trim().lowercase(Locale.ROOT) },
            stableErrorCodes = stableErrorCodes,
            acceptedSessionCodecs = session?.acceptedCodecs
                ?.mapTo(LinkedHashSet()) { it.trim().lowercase(Locale.ROOT) } ?: emptySet(),
            oggProfile = response.oggProfile?.let { profile ->
                CardMediaOggProfile(
                    profile.profileId,
                    profile.packagerVersion,
                    profile.codec,
                    profile.channels,
                    profile.sampleRate,
                    profile.frameDurationMs,
                    profile.packetBytes,
                    profile.framingCode,
                    profile.allowedFramingCodes,
                    profile.preSkip,
                    profile.realDeviceVerified,
                    profile.enabled,
                )
            },
            artifactIdentityFields = upload.artifactIdentity?.fields ?: emptySet(),
            artifactIdentityRequired = upload.artifactIdentity?.required == true,
            uploadArtifactIdentity = upload.uploadArtifactIdentity?.let { contract ->
                CardMediaUploadArtifactIdentity(
                    contract.fields,
                    contract.optionalForMediaTypes,
                    contract.requiredForMediaTypes,
                    contract.packagerVersions,
                )
            },
            supportedArtifactSelectionModes = session?.artifactSelection?.supportedModes
                ?.mapTo(LinkedHashSet()) { it.name } ?: emptySet(),
            defaultArtifactSelectionMode = session?.artifactSelection?.defaultMode?.name,
            singleArtifactMaxDurationMs = singleArtifactMaxDurationMs,
            workerGeneration = worker?.generation,
            workerFenceState = worker?.fenceState,
            newMediaClaimsFenced = worker?.newMediaClaimsFenced == true,
            materializationState = materialization?.state,
            materializationAvailable = materialization?.available == true,
            materializationPackagerVersion = materialization?.packagerVersion,
            materializationCanaryPercent = materialization?.canaryPercent,
            materializationUnavailableReason = materialization?.unavailableReason,
            materializationPartialSessions = materialization?.partialSessions,
            observedAt = observedAt,
            uploadMaxDurationMs = upload.maxDurationMs,
            uploadMaxFileSizeBytes = upload.maxFileSizeBytes,
            clientUploadMode = upload.clientUpload?.mode,
            clientUploadProductionReady = upload.clientUpload?.productionReady == true,
            sourceArtifactIdentityCapability = sourceIdentity?.artifact?.let { contract ->
                CardMediaSourceArtifactIdentity(
                    contract.enabled,
                    contract.identityVersion,
                    contract.fields,
                    contract.sourceProfiles,
                )
            },
            artifactIdentityMutuallyExclusive = sourceIdentity?.mutuallyExclusive == true,
            longRecording = response.longRecording?.let { recording ->
                CardMediaLongRecording(
                    recording.policyVersion,
                    recording.state,
                    recording.enabled,
                    recording.acceptedMediaTypes,
                    recording.maxRecordingDurationMs,
                    CardMediaLongRecordingSegment(
                        recording.segment.hardMaxDurationMs,
                        recording.segment.preferredCutSearchStartMs,
                        recording.segment.cutSearchEndMs,
                        recording.segment.contextPerSideMs,
                        recording.segment.silenceSelection,
                        recording.segment.hardBoundaryFallback,
                    ),
                    CardMediaLongRecordingProcessing(
                        recording.processing.strategy,
                        recording.processing.maxParallelSegmentsPerRecording,
                        recording.processing.timelineRestoration,
                        recording.processing.overlapDeduplication,
                        recording.processing.speakerReconciliation,
                    ),
                )
            },
            segmentedTranscriptionProjection = response.segmentedTranscriptionProjection?.let { projection ->
                val policyVersion = projection.policyVersion
                val maxSegmentDurationMs = projection.maxSegmentDurationMs
                val preferredCutSearchStartMs = projection.preferredCutSearchStartMs
                val maxParallelSegmentsPerRecording = projection.maxParallelSegmentsPerRecording
                // The projection is kept only when all four nullable fields are present; a
                // response missing any one, e.g. maxParallelSegmentsPerRecording, yields a null
                // projection rather than a partial one.
                if (policyVersion != null && maxSegmentDurationMs != null &&
                    preferredCutSearchStartMs != null && maxParallelSegmentsPerRecording != null
                ) {
                    CardMediaSegmentedTranscription(
                        projection.enabled,
                        projection.state,
                        policyVersion,
                        projection.strategy,
                        maxSegmentDurationMs,
                        preferredCutSearchStartMs,
                        maxParallelSegmentsPerRecording,
                    )
                } else {
                    null
                }
            },
            materializationProductionReady = materialization?.productionReady == true,
            materializationSupportsLongRecording = materialization?.supportsLongRecording == true,
            materializationMaxDurationMs = materialization?.maxDurationMs,
            recordingSessionIdentityEnabled = sourceIdentity?.recordingSession?.enabled == true,
            recordingSessionIdentityFields = sourceIdentity?.recordingSession?.fields ?: emptySet(),
            sourceIdentityRequiredForMediaTypes = sourceIdentity?.requiredForMediaTypes ?: emptySet(),
            sourceIdentityOptionalForMediaTypes = sourceIdentity?.optionalForMediaTypes ?: emptySet(),
        )
    }

    // Returns the stored capabilities only when they decode, pass the chosen freshness check and
    // enable a media card. A decoding failure or a failed freshness check deletes the entry. An
    // entry that is fresh but enables no media card is left in place and only yields null. The
    // same stored string is both decoded and re-read as the freshness envelope.
    private fun cachedCapabilities(now: Instant, staleFallback: Boolean = false): CardMediaCapabilities? {
        val cached = synchronized(LOCK) {
            prefs.getString("capabilities", null)
        } ?: return null
        // Any exception while decoding counts as a corrupt entry, not only JSON syntax errors.
        val capabilities = runCatching {
            MakiAgentClient.decodeMediaCapabilities(cached)
        }.getOrElse {
            synchronized(LOCK) {
                if (!prefs.edit().remove("capabilities").commit()) error("无法清除媒体能力缓存")
            }
            return null
        }
        // staleFallback selects the looser rule, which loadCapabilities uses only after a
        // transient fetch failure.
        val current = if (staleFallback) {
            staleCachedCapabilitiesAreAvailable(capabilities, cached, now)
        } else {
            cachedCapabilitiesAreValid(capabilities, cached, now)
        }
        if (!current) {
            synchronized(LOCK) {
                if (!prefs.edit().remove("capabilities").commit()) error("无法清除媒体能力缓存")
            }
            return null
        }
        return if (capabilities.enablesMediaCards()) capabilities else null
    }

    // Serializes every capability field into one JSON object tagged kind "temporary", with
    // expiresAt set DEFAULT_TTL after observedAt; an observation at 10:00:00 expires at 10:05:00.
    // JSONObject.put with a null value removes the key, so absent optional sections and nullable
    // fields are simply missing from the stored text. Instants are written in ISO-8601 form, which
    // Instant.parse reads back.
    private fun persistCapabilities(capabilities: CardMediaCapabilities) {
        val json = JSONObject()
            .put("apiVersion", capabilities.apiVersion)
            .put("contractVersion", capabilities.contractVersion)
            .put("mediaContractVersion", capabilities.mediaContractVersion)
            .put("acceptedMediaTypes", JSONArray(capabilities.acceptedMediaTypes.toList()))
            .put("uploadAcceptedMediaTypes", JSONArray(capabilities.uploadAcceptedMediaTypes.toList()))
            .put("supportedMediaTypes", JSONArray(capabilities.supportedMediaTypes.toList()))
            .put("features", JSONArray(capabilities.features.toList()))
            .put("stableErrorCodes", JSONArray(capabilities.stableErrorCodes.toList()))
            .put("acceptedSessionCodecs", JSONArray(capabilities.acceptedSessionCodecs.toList()))
            .put("oggProfile", capabilities.oggProfile?.let { profile ->
                JSONObject()
                    .put("profileId", profile.profileId)
                    .put("packagerVersion", profile.packagerVersion)
                    .put("codec", profile.codec)
                    .put("channels", profile.channels)
                    .put("sampleRate", profile.sampleRate)
                    .put("frameDurationMs", profile.frameDurationMs)
                    .put("packetBytes", profile.packetBytes)
                    .put("framingCode", profile.framingCode)
                    .put("allowedFramingCodes", JSONArray(profile.allowedFramingCodes.toList()))
                    .put("preSkip", profile.preSkip)
                    .put("realDeviceVerified", profile.realDeviceVerified)
                    .put("enabled", profile.enabled)
            })
            .put("artifactIdentityFields", JSONArray(capabilities.artifactIdentityFields.toList()))
            .put("artifactIdentityRequired", capabilities.artifactIdentityRequired)
            .put("uploadArtifactIdentity", capabilities.uploadArtifactIdentity?.let { contract ->
                JSONObject()
                    .put("fields", JSONArray(contract.fields.toList()))
                    .put("optionalForMediaTypes", JSONArray(contract.optionalForMediaTypes.toList()))
                    .put("requiredForMediaTypes", JSONArray(contract.requiredForMediaTypes.toList()))
                    .put("packagerVersions", JSONObject(contract.packagerVersions))
            })
            .put("supportedArtifactSelectionModes", JSONArray(capabilities.supportedArtifactSelectionModes.toList()))
            .put("defaultArtifactSelectionMode", capabilities.defaultArtifactSelectionMode)
            .put("singleArtifactMaxDurationMs", capabilities.singleArtifactMaxDurationMs)
            .put("workerGeneration", capabilities.workerGeneration)
            .put("workerFenceState", capabilities.workerFenceState)
            .put("newMediaClaimsFenced", capabilities.newMediaClaimsFenced)
            .put("materializationState", capabilities.materializationState)
            .put("materializationAvailable", capabilities.materializationAvailable)
            .put("materializationPackagerVersion", capabilities.materializationPackagerVersion)
            .put("materializationCanaryPercent", capabilities.materializationCanaryPercent)
            .put("materializationUnavailableReason", capabilities.materializationUnavailableReason)
            .put("materializationPartialSessions", capabilities.materializationPartialSessions)
            .put("uploadMaxDurationMs", capabilities.uploadMaxDurationMs)
            .put("uploadMaxFileSizeBytes", capabilities.uploadMaxFileSizeBytes)
            .put("clientUploadMode", capabilities.clientUploadMode)
            .put("clientUploadProductionReady", capabilities.clientUploadProductionReady)
            .put("sourceArtifactIdentityCapability", capabilities.sourceArtifactIdentityCapability?.let { contract ->
                JSONObject()
                    .put("enabled", contract.enabled)
                    .put("identityVersion", contract.identityVersion)
                    .put("fields", JSONArray(contract.fields.toList()))
                    .put("sourceProfiles", JSONArray(contract.sourceProfiles.toList()))
            })
            .put("artifactIdentityMutuallyExclusive", capabilities.artifactIdentityMutuallyExclusive)
            .put("longRecording", capabilities.longRecording?.let { contract ->
                JSONObject()
                    .put("policyVersion", contract.policyVersion)
                    .put("state", contract.state)
                    .put("enabled", contract.enabled)
                    .put("acceptedMediaTypes", JSONArray(contract.acceptedMediaTypes.toList()))
                    .put("maxRecordingDurationMs", contract.maxRecordingDurationMs)
                    .put("segment", JSONObject()
                        .put("hardMaxDurationMs", contract.segment.hardMaxDurationMs)
                        .put("preferredCutSearchStartMs", contract.segment.preferredCutSearchStartMs)
                        .put("cutSearchEndMs", contract.segment.cutSearchEndMs)
                        .put("contextPerSideMs", contract.segment.contextPerSideMs)
                        .put("silenceSelection", contract.segment.silenceSelection)
                        .put("hardBoundaryFallback", contract.segment.hardBoundaryFallback))
                    .put("processing", JSONObject()
                        .put("strategy", contract.processing.strategy)
                        .put("maxParallelSegmentsPerRecording", contract.processing.maxParallelSegmentsPerRecording)
                        .put("timelineRestoration", contract.processing.timelineRestoration)
                        .put("overlapDeduplication", contract.processing.overlapDeduplication)
                        .put("speakerReconciliation", contract.processing.speakerReconciliation))
            })
            .put("segmentedTranscriptionProjection", capabilities.segmentedTranscriptionProjection?.let { contract ->
                JSONObject()
                    .put("enabled", contract.enabled)
                    .put("state", contract.state)
                    .put("policyVersion", contract.policyVersion)
                    .put("strategy", contract.strategy)
                    .put("maxSegmentDurationMs", contract.maxSegmentDurationMs)
                    .put("preferredCutSearchStartMs", contract.preferredCutSearchStartMs)
                    .put("maxParallelSegmentsPerRecording", contract.maxParallelSegmentsPerRecording)
            })
            .put("materializationProductionReady", capabilities.materializationProductionReady)
            .put("materializationSupportsLongRecording", capabilities.materializationSupportsLongRecording)
            .put("materializationMaxDurationMs", capabilities.materializationMaxDurationMs)
            .put("recordingSessionIdentityEnabled", capabilities.recordingSessionIdentityEnabled)
            .put("recordingSessionIdentityFields", JSONArray(capabilities.recordingSessionIdentityFields.toList()))
            .put(
                "sourceIdentityRequiredForMediaTypes",
                JSONArray(capabilities.sourceIdentityRequiredForMediaTypes.toList()),
            )
            .put(
                "sourceIdentityOptionalForMediaTypes",
                JSONArray(capabilities.sourceIdentityOptionalForMediaTypes.toList()),
            )
            .put("observedAt", capabilities.observedAt.toString())
            .put("kind", "temporary")
            .put("expiresAt", capabilities.observedAt.plus(DEFAULT_TTL).toString())
        // Writing synchronously through commit() under LOCK lets a later read in any instance see
        // the entry; a false return throws and aborts the load.
        synchronized(LOCK) {
            if (!prefs.edit().putString("capabilities", json.toString()).commit()) error("无法持久化媒体能力缓存")
        }
    }

    // Offline, timeout, service-unavailable and rate-limited failures are the only ones that may
    // fall back to a stored entry.
    private fun Throwable.canUseStaleMediaCapabilities(): Boolean =
        this is MediaClientException && failure in setOf(
            MediaClientFailure.OFFLINE,
            MediaClientFailure.TIMEOUT,
            MediaClientFailure.SERVICE_UNAVAILABLE,
            MediaClientFailure.RATE_LIMITED,
        )

    // MEDIA_CARD_TYPES must overlap both acceptedMediaTypes and uploadAcceptedMediaTypes, or
    // overlap supportedMediaTypes alone. A type listed only as accepted, with empty upload and
    // supported sets, does not qualify.
    private fun CardMediaCapabilities.enablesMediaCards(): Boolean =
        (MEDIA_CARD_TYPES.intersect(acceptedMediaTypes).isNotEmpty() &&
            MEDIA_CARD_TYPES.intersect(uploadAcceptedMediaTypes).isNotEmpty()) ||
            MEDIA_CARD_TYPES.intersect(supportedMediaTypes).isNotEmpty()

    // Freshness depends on the stored text's shape. Text that is not a JSON object but parses as
    // an Instant is valid for EXPIRY_SLACK after that instant, e.g. 10:00:00 until just before
    // 10:05:00. A "temporary" envelope is valid until expiresAt. A "contract_profile" envelope has
    // no time limit while its contract, media contract, profile and packager versions match the
    // decoded capabilities. Any other kind, or none, fails.
    internal fun cachedCapabilitiesAreValid(
        capabilities: CardMediaCapabilities,
        value: String,
        now: Instant,
    ): Boolean {
        val envelope = runCatching { JSONObject(value) }.getOrNull()
        if (envelope == null) {
            val observedAt = runCatching { Instant.parse(value) }.getOrNull() ?: return false
            return now.isBefore(observedAt.plus(EXPIRY_SLACK))
        }
        return when (envelope.optString("kind")) {
            "temporary" -> {
                // A missing or malformed expiresAt fails to parse and counts as expired.
                val expiry = runCatching {
                    Instant.parse(envelope.optString("expiresAt"))
                }.getOrNull() ?: return false
                // isBefore is strict, so at exactly expiresAt the entry is already stale.
                now.isBefore(expiry)
            }
            "contract_profile" -> {
                // Without an Ogg profile there is no profileId to compare profileVersion against,
                // so the entry is rejected.
                val profile = capabilities.oggProfile ?: return false
                envelope.optString("contractVersion") == capabilities.contractVersion &&
                    envelope.optString("mediaContractVersion") == capabilities.mediaContractVersion &&
                    envelope.optString("profileVersion") == profile.profileId &&
                    envelope.optString("packagerVersion") == profile.packagerVersion
            }
            else -> false
        }
    }

    // A bare Instant or a "temporary" envelope passes whenever its time parses, however old, and
    // now is not consulted for them. "contract_profile" entries still need matching versions.
    private fun staleCachedCapabilitiesAreAvailable(
        capabilities: CardMediaCapabilities,
        value: String,
        now: Instant,
    ): Boolean {
        val envelope = runCatching { JSONObject(value) }.getOrNull()
            ?: return runCatching { Instant.parse(value) }.getOrNull() != null
        return when (envelope.optString("kind")) {
            "temporary" -> runCatching {
                Instant.parse(envelope.optString("expiresAt"))
            }.getOrNull() != null
            "contract_profile" -> cachedCapabilitiesAreValid(capabilities, value, now)
            else -> false
        }
    }

    private companion object {
        /**
         * A single lock shared by all instances in the process, since they all open the same
         * preferences file.
         */
        private val LOCK = Any()
        /**
         * Lifetime written into expiresAt for each persisted entry.
         */
        val DEFAULT_TTL: Duration = Duration.ofMinutes(5)
        val STALE_TTL: Duration = Duration.ofMinutes(5)
        /**
         * Validity window for an entry stored as a bare Instant rather than as a JSON envelope.
         */
        val EXPIRY_SLACK: Duration = Duration.ofMinutes(5)
        val PERMANENT_FAILURES: Set<MediaClientFailure> = setOf(
            MediaClientFailure.NOT_FOUND,
            MediaClientFailure.INVALID_REQUEST,
            MediaClientFailure.MEDIA_TYPE_UNSUPPORTED,
        )

        fun JSONArray.toStringSet(): Set<String> = buildSet {
            for (index in 0 until length()) add(getString(index))
        }
    }
}
