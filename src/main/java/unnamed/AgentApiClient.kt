/*
 * Wraps a remote recordings, transcription and analysis HTTP API behind suspend functions that
 * each build a path, an optional JSON or binary body and a header set, then hand them to execute.
 * execute has buildSignedRequest check app integrity, add app-identity headers and an HMAC proof,
 * sends the request through MinutesApiClient on the IO dispatcher, and turns any non-2xx status
 * into an exception via toApiException. The JSON "data" object of a successful response is taken
 * out by unwrapData and mapped into domain values by the companion's parsers. These parsers keep
 * no state and are shared by the instance methods. Write calls expect the caller's ApiRequest to
 * carry an idempotency key, and uploads also expect contract version "4".
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

/**
 * Holds no mutable state of its own, so one instance can serve concurrent coroutines as long as
 * MinutesApiClient and AppSigner allow it. Each call is signed from scratch, with a new timestamp
 * and nonce.
 */
class AgentApiClient(context: Context) {
    /**
     * Every method below writes its full path literally instead of building it from this value,
     * and the signature covers that exact path string.
     */
    val baseUrl = "https://nimbus.example/api/open/braledex-minutes/v1"
    /**
     * Transport used by execute (send) and by streamMessageReply (stream). Both are called only
     * inside withContext(Dispatchers.IO).
     */
    val httpClient = MinutesApiClient()
    /**
     * Supplies the Context that is checked and identified in buildSignedRequest, and the random
     * source for the per-request nonce.
     */
    val appSigner = AppSigner(context)

    /**
     * Maps both required credit counters into a PairValue in the order general credits, then
     * minutes credits. A missing field fails inside requireLong rather than producing a default.
     */
    suspend fun getCreditsBalance(request: ApiRequest): PairValue {
        val response = execute("GET", "/api/open/braledex-minutes/v1/credits/balance", request)
        val data = unwrapData(response)
        return PairValue(
            data.requireLong("generalCredits"),
            data.requireLong("braledexMinutesCredits"),
        )
    }

    /**
     * Status is mandatory and goes through parseBindingStatus. Account name and token suffix are
     * nullable and passed through as read.
     */
    suspend fun getBinding(request: ApiRequest): TaskHolder {
        val response = execute("GET", "/api/open/braledex-minutes/v1/binding", request)
        val data = unwrapData(response)
        return TaskHolder(
            parseBindingStatus(data.requireString("status")),
            data.optionalString("accountName"),
            data.optionalString("tokenSuffix"),
        )
    }

    /**
     * The DELETE response carries only the status, so the name and suffix slots are filled with
     * null instead of being parsed.
     */
    suspend fun revokeBinding(request: ApiRequest): TaskHolder {
        val response = execute("DELETE", "/api/open/braledex-minutes/v1/binding", request)
        val data = unwrapData(response)
        return TaskHolder(parseBindingStatus(data.requireString("status")), null, null)
    }

    /**
     * Returns recordings in the order the server lists them. Each item is parsed strictly by
     * parseRecording, so one malformed entry fails the whole list.
     */
    suspend fun listRecordings(request: ApiRequest, limit: Int): List<RecordingFile> {
        // Clamps the page size before it enters the signed path. For example, 0 becomes 1 and 500
        // becomes 100.
        val query = listOf("limit=${limit.coerceIn(1, 100)}").joinToString("&")
        val response = execute("GET", "/api/open/braledex-minutes/v1/recordings?$query", request)
        return unwrapData(response)
            .requireArray("items")
            .toList()
            .map { parseRecording(it) }
    }

    /**
     * Reads an optional, nested capability document. Almost every block may be absent and is then
     * null, absent numbers fall back to -1 or null, and absent strings become "" through
     * optString. Callers can therefore talk to older servers that omit sections, as long as they
     * check for these fallbacks.
     */
    suspend fun getCapabilities(request: ApiRequest): ServiceCapabilities {
        val response = execute("GET", "/api/open/braledex-minutes/v1/capabilities", request)
        val data = unwrapData(response)
        // These lookups grab each nested section once. Later blocks are built only when their
        // section exists, using ?.let.
        val uploads = data.optJSONObject("uploads")
        val recordingSessions = data.optJSONObject("recordingSessions")
        val selectionModes = recordingSessions?.optJSONObject("artifactSelectionModes")
        val sessionMaterialization = recordingSessions?.optJSONObject("materialization")
        val limits = data.optJSONObject("limits")
        val segmentedTranscription = data.optJSONObject("segmentedTranscription")
        val oggOpusProfile = data.optJSONObject("pnoteOggOpusProfile")
        val workerCompatibility = data.optJSONObject("workerCompatibility")
        val oggArtifactIdentity = uploads?.optJSONObject("oggArtifactIdentity")
        val artifactIdentity = uploads?.optJSONObject("artifactIdentity")
        val clientUpload = uploads?.optJSONObject("clientUpload")
        val sessionIdentity = artifactIdentity?.optJSONObject("recordingSession")
        val sourceArtifact = artifactIdentity?.optJSONObject("sourceArtifact")
        val longRecording = data.optJSONObject("longRecording")
        val longRecordingSegment = longRecording?.optJSONObject("segment")
        val longRecordingProcessing = longRecording?.optJSONObject("processing")
        // An absent version field is reported as the literal "legacy" rather than null, so callers
        // compare strings instead of checking for nulls.
        val apiVersion = data.optionalString("apiVersion") ?: "legacy"
        val contractVersion = data.optionalString("contractVersion") ?: "legacy"
        val mediaContractVersion = data.optionalString("mediaContractVersion") ?: "legacy"
        // Every string array in this method is turned into a Set. Duplicates collapse and order is
        // lost, and a missing array yields an empty set.
        val acceptedMediaTypes = data.optJSONArray("acceptedMediaTypes")?.toStringList()?.toSet() ?: emptySet()
        val features = data.optJSONArray("features")?.toStringList()?.toSet() ?: emptySet()
        val stableErrorCodes = data.optJSONArray("stableErrorCodes")?.toStringList()?.toSet() ?: emptySet()
        val uploadAcceptedMediaTypes =
            uploads?.optJSONArray("acceptedMediaTypes")?.toStringList()?.toSet() ?: emptySet()
        val uploadSupportedMediaTypes =
            uploads?.optJSONArray("supportedMediaTypes")?.toStringList()?.toSet() ?: emptySet()
        val uploadStableErrorCodes =
            uploads?.optJSONArray("stableErrorCodes")?.toStringList()?.toSet() ?: emptySet()
        // The ogg identity capability exists only when the server sends the object. In that case
        // "required" defaults to false and "fields" to empty.
        val oggIdentity = oggArtifactIdentity?.let { identity ->
            val required = identity.optBoolean("required", false)
            val fields = identity.optJSONArray("fields")?.toStringList()?.toSet() ?: emptySet()
            OggArtifactIdentityCapability(fields, required)
        }
        // The same artifactIdentity object is read twice: once here as a flat field list with
        // per-media-type sets and packager versions, and again below as identityRules with the
        // session and source sub-rules.
        val identityFields = artifactIdentity?.let { identity ->
            val fields = identity.optJSONArray("fields")?.toStringList()?.toSet() ?: emptySet()
            val optionalFor = identity.optJSONArray("optionalForMediaTypes")?.toStringList()?.toSet() ?: emptySet()
            val requiredFor = identity.optJSONArray("requiredForMediaTypes")?.toStringList()?.toSet() ?: emptySet()
            // Packager versions keep only the keys whose value optionalString can read. Other keys
            // are skipped rather than stored as null.
            val packagerVersions = identity.optJSONObject("packagerVersions")?.let { versions ->
                buildMap<String, String> {
                    versions.keys().forEach { key ->
                        versions.optionalString(key)?.let { put(key, it) }
                    }
                }
            } ?: emptyMap()
            UploadArtifactIdentity(fields, optionalFor, requiredFor, packagerVersions)
        }
        // A missing, zero or negative limit becomes null, so null means no advertised limit. For
        // example, maxDurationMs 0 gives null, while 3600000 is kept.
        val maxDurationMs = uploads?.optLong("maxDurationMs", -1L)?.takeIf { it > 0L }
        val maxFileSizeBytes = uploads?.optLong("maxFileSizeBytes", -1L)?.takeIf { it > 0L }
        // optString yields "" when mode is absent, so a present clientUpload object always
        // produces a non-null mode string.
        val clientUploadCapability = clientUpload?.let { item ->
            val mode = item.optString("mode")
            ClientUploadCapability(mode, item.optBoolean("productionReady", false))
        }
        // Holds the combined rules. mutuallyExclusive mirrors the check createUpload runs on the
        // client side: a source artifact identity cannot be sent together with session identity
        // fields.
        val identityRules = artifactIdentity?.let { identity ->
            val mutuallyExclusive = identity.optBoolean("mutuallyExclusive", false)
            val sessionRule = sessionIdentity?.let { item ->
                val enabled = item.optBoolean("enabled", false)
                val fields = item.optJSONArray("fields")?.toStringList()?.toSet() ?: emptySet()
                RecordingSessionIdentityCapability(fields, enabled)
            }
            val sourceRule = sourceArtifact?.let { item ->
                val enabled = item.optBoolean("enabled", false)
                val identityVersion = item.optString("identityVersion")
                val fields = item.optJSONArray("fields")?.toStringList()?.toSet() ?: emptySet()
                val sourceProfiles = item.optJSONArray("sourceProfiles")?.toStringList()?.toSet() ?: emptySet()
                SourceArtifactIdentityCapability(enabled, identityVersion, fields, sourceProfiles)
            }
            // These sets come from the same keys as optionalFor and requiredFor in identityFields,
            // but are passed to UploadIdentityRules in the reverse order (required first).
            val requiredFor = identity.optJSONArray("requiredForMediaTypes")?.toStringList()?.toSet() ?: emptySet()
            val optionalFor = identity.optJSONArray("optionalForMediaTypes")?.toStringList()?.toSet() ?: emptySet()
            UploadIdentityRules(mutuallyExclusive, sessionRule, sourceRule, requiredFor, optionalFor)
        }
        // Always built, even when the uploads section is missing. In that case it holds empty sets
        // and null sub-objects rather than being null itself.
        val uploadCapability = UploadCapability(
            uploadAcceptedMediaTypes,
            uploadSupportedMediaTypes,
            uploadStableErrorCodes,
            oggIdentity,
            identityFields,
            maxDurationMs,
            maxFileSizeBytes,
            clientUploadCapability,
            identityRules,
        )
        // Integers absent from the profile are stored as -1, so a consumer must treat -1 as
        // unknown, not as a real channel count or sample rate.
        val opusProfile = oggOpusProfile?.let { profile ->
            val framingCode = profile.optInt("framingCode", -1)
            val profileId = profile.optString("profileId")
            val packagerVersion = profile.optString("packagerVersion")
            val codec = profile.optString("codec")
            val channels = profile.optInt("channels", -1)
            val sampleRate = profile.optInt("sampleRate", -1)
            val frameDurationMs = profile.optInt("frameDurationMs", -1)
            val packetBytes = profile.optInt("packetBytes", -1)
            // Falls back to the single framing code when the list is missing, empty or holds an unreadable entry.
            val allowedFramingCodes = profile.optJSONArray("allowedFramingCodes")?.let { array ->
                List(array.length()) { index -> array.optInt(index, -1) }
                    .toSet()
                    .takeUnless { it.isEmpty() || it.contains(-1) }
            } ?: setOf(framingCode)
            // Same -1 sentinel for an absent preSkip. The enabled and realDeviceVerified flags
            // default to false, so a partial profile reads as disabled.
            val preSkip = profile.optInt("preSkip", -1)
            val realDeviceVerified = profile.optBoolean("realDeviceVerified", false)
            val enabled = profile.optBoolean("enabled", false)
            OggOpusProfile(
                profileId,
                packagerVersion,
                codec,
                channels,
                sampleRate,
                frameDurationMs,
                packetBytes,
                framingCode,
                allowedFramingCodes,
                preSkip,
                realDeviceVerified,
                enabled,
            )
        }
        // Generation is -1 and fenceState "" when absent. newMediaClaimsFenced defaults to false.
        val worker = workerCompatibility?.let { item ->
            val generation = item.optInt("generation", -1)
            val fenceState = item.optString("fenceState")
            WorkerCompatibility(generation, fenceState, item.optBoolean("newMediaClaimsFenced", false))
        }
        // Session capability exists only if recordingSessions is present. Its selection-mode and
        // materialization parts come from sub-objects read earlier and may each be null on their
        // own.
        val sessionCapability = recordingSessions?.let { sessions ->
            val acceptedCodecs = sessions.optJSONArray("acceptedCodecs")?.toStringList()?.toSet() ?: emptySet()
            // Mode names that parseArtifactMode cannot map are dropped, and an unmappable default
            // becomes null. An unknown mode from a newer server therefore just disappears instead
            // of failing.
            val selection = selectionModes?.let { modes ->
                val supported = modes.optJSONArray("supported")?.toStringList()
                    ?.mapNotNull { parseArtifactMode(it) }
                    ?.toSet() ?: emptySet()
                val default = modes.optionalString("default")?.let { parseArtifactMode(it) }
                ArtifactSelectionModeCapabilities(supported, default)
            }
            // Unlike the other durations here, canaryPercent keeps -1 when absent. Only
            // maxDurationMs is turned to null when it is not positive.
            val materialization = sessionMaterialization?.let { item ->
                MakiMaterializationCapabilities(
                    item.optionalString("packagerVersion"),
                    item.optString("state"),
                    item.optInt("canaryPercent", -1),
                    item.optBoolean("available", false),
                    item.optBoolean("productionReady", false),
                    item.optBoolean("supportsLongRecording", false),
                    item.optLong("maxDurationMs", -1L).takeIf { it > 0L },
                    item.optionalString("unavailableReason"),
                    item.optString("partialSessions"),
                )
            }
            RecordingSessionCapability(acceptedCodecs, selection, materialization)
        }
        // Most limits keep the -1 sentinel. singleArtifactMaxDurationMs alone is turned to null
        // when it is not positive.
        val serviceLimits = limits?.let { item ->
            MakiServiceLimits(
                item.optLong("uploadMaxFileSizeBytes", -1L),
                item.optInt("pnotePacketBytes", -1),
                item.optInt("pnoteFrameDurationMs", -1),
                item.optInt("pnoteSampleRate", -1),
                item.optLong("providerMaxFileSizeBytes", -1L),
                item.optLong("providerMaxDurationMs", -1L),
                item.optLong("singleArtifactMaxDurationMs", -1L).takeIf { it > 0L },
                item.optLong("segmentContextMs", -1L),
                item.optInt("maxParallelSegmentsPerRecording", -1),
            )
        }
        // The three numeric settings become null when absent or not positive. For example,
        // maxParallelSegmentsPerRecording 0 gives null.
        val segmented = segmentedTranscription?.let { item ->
            SegmentedTranscriptionCapability(
                item.optBoolean("enabled", false),
                item.optString("state"),
                item.optString("strategy"),
                item.optionalString("policyVersion"),
                item.optLong("maxSegmentDurationMs", -1L).takeIf { it > 0L },
                item.optLong("preferredCutSearchStartMs", -1L).takeIf { it > 0L },
                item.optInt("maxParallelSegmentsPerRecording", -1).takeIf { it > 0 },
            )
        }
        // Long-recording support is reported only when the top object and both its segment and
        // processing children are present. If any one is missing, the whole capability is null.
        val longRecordingCapability =
            if (longRecording != null && longRecordingSegment != null && longRecordingProcessing != null) {
                val policyVersion = longRecording.optString("policyVersion")
                val state = longRecording.optString("state")
                val enabled = longRecording.optBoolean("enabled", false)
                val longAcceptedMediaTypes =
                    longRecording.optJSONArray("acceptedMediaTypes")?.toStringList()?.toSet() ?: emptySet()
                val maxRecordingDurationMs = longRecording.optLong("maxRecordingDurationMs", -1L)
                val segmentPolicy = LongRecordingSegment(
                    longRecordingSegment.optLong("hardMaxDurationMs", -1L),
                    longRecordingSegment.optLong("preferredCutSearchStartMs", -1L),
                    longRecordingSegment.optLong("cutSearchEndMs", -1L),
                    longRecordingSegment.optLong("contextPerSideMs", -1L),
                    longRecordingSegment.optString("silenceSelection"),
                    longRecordingSegment.optBoolean("hardBoundaryFallback", false),
                )
                val processing = LongRecordingProcessingCapability(
                    longRecordingProcessing.optString("strategy"),
                    longRecordingProcessing.optInt("maxParallelSegmentsPerRecording", -1),
                    longRecordingProcessing.optBoolean("timelineRestoration", false),
                    longRecordingProcessing.optBoolean("overlapDeduplication", false),
                    longRecordingProcessing.optString("speakerReconciliation"),
                )
                LongRecordingCapability(
                    policyVersion,
                    state,
                    enabled,
                    longAcceptedMediaTypes,
                    maxRecordingDurationMs,
                    segmentPolicy,
                    processing,
                )
            } else {
                null
            }
        // Arguments are positional, so their order must match the ServiceCapabilities constructor
        // exactly when fields are added.
        return ServiceCapabilities(
            apiVersion,
            contractVersion,
            mediaContractVersion,
            acceptedMediaTypes,
            features,
            stableErrorCodes,
            uploadCapability,
            opusProfile,
            worker,
            sessionCapability,
            serviceLimits,
            segmented,
            longRecordingCapability,
        )
    }

    /**
     * Validates the request before anything is sent. Idempotency headers, the contract version and
     * the two identity rules are all checked before JSON is built, so a bad combination fails with
     * IllegalArgumentException and no network call is made.
     */
    suspend fun createUpload(request: ApiRequest, upload: UploadRequest): UploadSession {
        // Runs before the body is built, so a request missing its idempotency data fails ahead of
        // any hashing or signing work.
        validateIdempotencyHeaders(request)
        val source = upload.source
        val manifestSha256 = upload.manifestSha256
        val recordingSessionId = upload.recordingSessionId
        val sourceArtifactIdentity = upload.sourceArtifactIdentity
        // The upload body format is tied to contract version "4". Any other value, including null,
        // is rejected here, and the message says that the upload request does not match the
        // version header.
        require("4" == request.contractVersion) { "上传请求与版本头不一致" }
        // A source artifact identity excludes both recordingSessionId and manifestSha256. Either
        // session field on its own is allowed when no source identity is given.
        require(sourceArtifactIdentity == null || (recordingSessionId == null && manifestSha256 == null)) {
            "source artifact identity 与 recording session identity 互斥"
        }
        // Source artifact identity is accepted only for uploads whose source is exactly "CARD",
        // with that case.
        require(sourceArtifactIdentity == null || source == "CARD") {
            "sourceArtifactIdentity 仅允许用于 CARD 录音"
        }
        // Required metadata is always written. Keys with null values are left out by org.json put,
        // which is why the optional fields below are added one by one.
        val json = JSONObject()
            .put("fileName", upload.fileName)
            .put("mediaType", upload.mediaType)
            .put("fileSizeBytes", upload.fileSizeBytes)
            .put("checksumSha256", upload.checksumSha256)
            .put("durationMs", upload.durationMs)
            .put("source", source)
            .put("createdAt", upload.createdAt)
        // Optional session linkage is written only when present, so the server sees the key as
        // absent rather than JSON null.
        if (recordingSessionId != null) json.put("recordingSessionId", recordingSessionId)
        if (manifestSha256 != null) json.put("manifestSha256", manifestSha256)
        upload.packagerVersion?.let { json.put("packagerVersion", it) }
        // Nested identity is sent as one object. Its seven fields are always written when the
        // identity is present.
        if (sourceArtifactIdentity != null) {
            json.put(
                "sourceArtifactIdentity",
                JSONObject()
                    .put("identityVersion", sourceArtifactIdentity.identityVersion)
                    .put("sourceArtifactId", sourceArtifactIdentity.sourceArtifactId)
                    .put("sourceProfile", sourceArtifactIdentity.sourceProfile)
                    .put("sourceByteLength", sourceArtifactIdentity.sourceByteLength)
                    .put("sourceContentSha256", sourceArtifactIdentity.sourceContentSha256)
                    .put("packetCount", sourceArtifactIdentity.packetCount)
                    .put("durationMs", sourceArtifactIdentity.durationMs),
            )
        }
        // The exact bytes hashed in buildSignedRequest are the ones sent, so the body must not be
        // re-encoded after this point.
        val body = json.toString().toByteArray(Charsets.UTF_8)
        val response = execute(
            "POST",
            "/api/open/braledex-minutes/v1/uploads",
            request,
            body = body,
            contentType = "application/json; charset=utf-8",
        )
        return parseUploadSession(unwrapData(response))
    }

    /**
     * The upload id is passed through encodePath before going into the path, and the same encoded
     * path string is signed.
     */
    suspend fun getUpload(request: ApiRequest, uploadId: String): UploadSession {
        val response = execute("GET", "/api/open/braledex-minutes/v1/uploads/${encodePath(uploadId)}", request)
        return parseUploadSession(unwrapData(response))
    }

    /**
     * Sends one byte range of an open upload. contentRange and chunkSha256 travel as headers, and
     * both values also go into the signed canonical string.
     */
    suspend fun uploadChunk(
        request: ApiRequest,
        uploadId: String,
        contentRange: String,
        body: ByteArray,
        chunkSha256: String,
    ): UploadChunkResult {
        // Same idempotency check as createUpload, so retrying a chunk must reuse a valid key.
        validateIdempotencyHeaders(request)
        val response = execute(
            "PATCH",
            "/api/open/braledex-minutes/v1/uploads/${encodePath(uploadId)}",
            request,
            headers = mapOf(
                "Content-Range" to contentRange,
                "X-Chunk-SHA256" to chunkSha256,
            ),
            body = body,
            contentType = "application/octet-stream",
        )
        // The returned status must match an UploadSessionStatus name after upper-casing; an
        // unknown status throws from valueOf. nextOffset tells the caller where the next chunk
        // starts.
        val data = unwrapData(response)
        return UploadChunkResult(
            uploadId = data.requireString("uploadId"),
            status = UploadSessionStatus.valueOf(data.requireString("status").uppercase(Locale.US)),
            acceptedRange = data.requireString("acceptedRange"),
            nextOffset = data.requireLong("nextOffset"),
            receivedBytes = data.requireLong("receivedBytes"),
        )
    }

    /**
     * Finishes an upload. There is no body, so the signature covers the SHA-256 of an empty byte
     * array.
     */
    suspend fun completeUpload(request: ApiRequest, uploadId: String): CompleteUploadResult {
        validateIdempotencyHeaders(request)
        val response = execute(
            "POST",
            "/api/open/braledex-minutes/v1/uploads/${encodePath(uploadId)}/complete",
            request,
        )
        val data = unwrapData(response)
        // The required ids (recording, transcription task) and a transcription status that must
        // match an enum name are read strictly. The session, manifest and packager fields may be
        // absent.
        return CompleteUploadResult(
            uploadId = data.requireString("uploadId"),
            recordingId = data.requireString("recordingId"),
            transcriptionTaskId = data.requireString("transcriptionTaskId"),
            recordingStatus = data.requireString("recordingStatus"),
            transcriptionStatus = TranscriptionStatus.valueOf(
                data.requireString("transcriptionStatus").uppercase(Locale.US),
            ),
            recordingSessionId = data.optionalString("recordingSessionId"),
            manifestSha256 = data.optionalString("manifestSha256"),
            packagerVersion = data.optionalString("packagerVersion"),
        )
    }

    /**
     * Fetches the server-side view of a block-based recording session. It reports received and
     * missing sequences, gaps, and the optional materialization and artifact decision.
     */
    suspend fun getRecordingSession(request: ApiRequest, recordingSessionId: String): SessionDetail {
        val response = execute(
            "GET",
            "/api/open/braledex-minutes/v1/recording-sessions/${encodePath(recordingSessionId)}",
            request,
        )
        val data = unwrapData(response)
        // Both sub-objects are optional. When present, their required fields are read strictly, so
        // a partial object fails the whole parse.
        val materialization = data.optJSONObject("materialization")
        val decision = data.optJSONObject("artifactDecision")
        // Named arguments are used here, so order does not matter. Every required array
        // (receivedSequences, blocks, missingSequences, gaps) must be present, even when empty.
        return SessionDetail(
            recordingSessionId = data.requireString("recordingSessionId"),
            status = SessionStatus.valueOf(data.requireString("status").uppercase(Locale.US)),
            receivedSequences = data.requireArray("receivedSequences").toIntList(),
            blocks = data.requireArray("blocks").toList().map { block ->
                RecordingBlockSummary(
                    block.requireInt("sequence"),
                    block.requireLong("startSample"),
                    block.requireLong("sampleCount"),
                    block.requireLong("byteLength"),
                    block.requireString("sha256"),
                )
            },
            highestContiguousSequence = data.requireInt("highestContiguousSequence"),
            missingSequences = data.requireArray("missingSequences").toIntList(),
            receivedBytes = data.requireLong("receivedBytes"),
            confirmedSamples = data.requireLong("confirmedSamples"),
            finalSequence = data.optionalInt("finalSequence"),
            totalSamples = data.optionalLong("totalSamples"),
            gaps = data.requireArray("gaps").toList().map { gap ->
                RecordingGap(
                    gap.requireInt("sequence"),
                    gap.requireLong("startSample"),
                    gap.requireLong("sampleCount"),
                    gap.requireString("reason"),
                )
            },
            source = data.optionalString("source"),
            codec = data.optionalString("codec"),
            sampleRate = data.optionalInt("sampleRate"),
            frameDurationMs = data.optionalInt("frameDurationMs"),
            startedAt = data.optionalString("startedAt"),
            endedAt = data.optionalString("endedAt"),
            expiresAt = data.optionalString("expiresAt"),
            manifestSha256 = data.optionalString("manifestSha256"),
            selectionMode = data.optionalString("artifactSelectionMode")?.let { parseArtifactMode(it) },
            materialization = materialization?.let {
                // Materialization status must match a MaterializationStatus name after
                // upper-casing. The attempt count is required.
                MaterializationInfo(
                    materializationId = it.requireString("materializationId"),
                    status = MaterializationStatus.valueOf(it.requireString("status").uppercase(Locale.US)),
                    packagerVersion = it.requireString("packagerVersion"),
                    mediaType = it.requireString("mediaType"),
                    attempt = it.requireInt("attempt"),
                    recordingId = it.optionalString("recordingId"),
                    transcriptionTaskId = it.optionalString("transcriptionTaskId"),
                    failureCode = it.optionalString("failureCode"),
                    nextAttemptAt = it.optionalString("nextAttemptAt"),
                    queuedAt = it.requireString("queuedAt"),
                    startedAt = it.optionalString("startedAt"),
                    completedAt = it.optionalString("completedAt"),
                )
            },
            artifactDecision = decision?.let {
                // The decision state and selected source are kept as raw strings, not enums.
                ArtifactDecision(
                    state = it.requireString("state"),
                    selectedSource = it.requireString("selectedSource"),
                    manifestSha256 = it.requireString("manifestSha256"),
                    packagerVersion = it.optionalString("packagerVersion"),
                    uploadId = it.optionalString("uploadId"),
                    recordingId = it.optionalString("recordingId"),
                    transcriptionTaskId = it.optionalString("transcriptionTaskId"),
                    failureCode = it.optionalString("failureCode"),
                )
            },
        )
    }

    /**
     * Reads a transcription task. failureReason is built from code and message through
     * combineFailureReason, while failureCode is also kept on its own.
     */
    suspend fun getTranscriptionTask(request: ApiRequest, taskId: String): TranscriptionTaskResult {
        val response = execute(
            "GET",
            "/api/open/braledex-minutes/v1/transcription-tasks/${encodePath(taskId)}",
            request,
        )
        val data = unwrapData(response)
        // Both values are read before construction because each is used twice: once as its own
        // field and once inside the combined reason.
        val failureCode = data.optionalString("failureCode")
        val failureMessage = data.optionalString("failureMessage")
        // Segments are required, even if empty. retryable defaults to false when absent.
        return TranscriptionTaskResult(
            taskId = data.requireString("taskId"),
            recordingId = data.requireString("recordingId"),
            status = TranscriptionStatus.valueOf(data.requireString("status").uppercase(Locale.US)),
            transcriptText = data.optionalString("transcriptText"),
            segments = data.requireArray("segments").toList().map { segment ->
                TranscriptSegment(
                    beginMs = segment.requireLong("beginMs"),
                    endMs = segment.requireLong("endMs"),
                    text = segment.requireString("text"),
                    speakerId = segment.optionalInt("speakerId"),
                )
            },
            chargedCredits = data.optionalLong("chargedCredits"),
            failureCode = failureCode,
            failureReason = combineFailureReason(failureCode, failureMessage),
            createdAt = data.requireString("createdAt"),
            updatedAt = data.requireString("updatedAt"),
            completedAt = data.optionalString("completedAt"),
            retryable = data.optBoolean("retryable", false),
        )
    }

    /**
     * Opens a realtime transcription session for a conversation. All nine returned fields are
     * required, so a response missing any of them throws.
     */
    suspend fun createRealtimeTranscription(request: ApiRequest, conversationId: String): RealtimeAsrSession {
        val response = execute(
            "POST",
            "/api/open/braledex-minutes/v1/conversations/${encodePath(conversationId)}/realtime-transcriptions",
            request,
        )
        val data = unwrapData(response)
        // Positional arguments. Their order must match RealtimeAsrSession, with sampleRate as Int
        // and the two duration and revision values as Long.
        return RealtimeAsrSession(
            data.requireString("sessionId"),
            data.requireString("gatewayUrl"),
            data.requireString("ticket"),
            data.requireString("expiresAt"),
            data.requireString("model"),
            data.requireInt("sampleRate"),
            data.requireString("audioFormat"),
            data.requireLong("maxDurationMs"),
            data.requireLong("vocabularyRevision"),
        )
    }

    /**
     * Only the status is required. Channel, version and update time are null until an identity
     * exists.
     */
    suspend fun getVoiceIdentity(request: ApiRequest): VoiceIdentity {
        val response = execute("GET", "/api/open/braledex-minutes/v1/me/voice-identity", request)
        val data = unwrapData(response)
        return VoiceIdentity(
            status = data.requireString("status"),
            captureChannel = data.optionalString("captureChannel"),
            identityVersion = data.optionalLong("identityVersion"),
            updatedAt = data.optionalString("updatedAt"),
        )
    }

    /**
     * Goes through postIdentityAction, which requires an idempotency key before sending.
     */
    suspend fun enrollVoice(request: ApiRequest, captureChannel: String): VoiceEnrollment {
        val body = JSONObject().put("captureChannel", captureChannel)
        val data = postIdentityAction(request, "/api/open/braledex-minutes/v1/me/voice-enrollments", body)
        return parseVoiceEnrollment(data)
    }

    /**
     * Polls an enrollment started by enrollVoice, using the same parser.
     */
    suspend fun getVoiceEnrollment(request: ApiRequest, enrollmentId: String): VoiceEnrollment {
        val response = execute(
            "GET",
            "/api/open/braledex-minutes/v1/me/voice-enrollments/${encodePath(enrollmentId)}",
            request,
        )
        return parseVoiceEnrollment(unwrapData(response))
    }

    /**
     * Reads the profile, including its revision, which updateIdentityProfile later sends back as
     * expectedRevision.
     */
    suspend fun getIdentityProfile(request: ApiRequest): IdentityProfile {
        val response = execute("GET", "/api/open/braledex-minutes/v1/me/identity-profile", request)
        return parseIdentityProfile(unwrapData(response))
    }

    /**
     * Writes the profile with optimistic concurrency: the profile's revision is sent as
     * expectedRevision.
     */
    suspend fun updateIdentityProfile(request: ApiRequest, profile: IdentityProfile): IdentityProfile {
        // Null optional fields are sent as explicit JSON null through JSONObject.NULL instead of
        // being left out, so the server receives the key with a null value.
        val body = JSONObject()
            .put("displayName", profile.displayName)
            .put("jobTitle", profile.jobTitle ?: JSONObject.NULL)
            .put("organizationName", profile.organizationName ?: JSONObject.NULL)
            .put("industryName", profile.industryName ?: JSONObject.NULL)
            .put("expectedRevision", profile.revision)
            .toString().toByteArray(Charsets.UTF_8)
        // The idempotency key is left out of both the header and the signature for this PATCH.
        val response = execute(
            "PATCH",
            "/api/open/braledex-minutes/v1/me/identity-profile",
            request,
            body = body,
            contentType = "application/json; charset=utf-8",
            includeIdempotencyKey = false,
        )
        return parseIdentityProfile(unwrapData(response))
    }

    /**
     * Confirms or rejects a speaker as the current user and returns the new speaker-labels
     * revision for the next call's expectedRevision.
     */
    suspend fun submitSpeakerIdentityAction(
        request: ApiRequest,
        recordingId: String,
        speakerId: Int,
        action: TaskKind,
        expectedRevision: Long,
    ): Long {
        // Fails before any work when no idempotency key is given. The message says that
        // self-confirmation needs one.
        require(request.idempotencyKey != null) { "本人确认需要幂等键" }
        // Negative speaker ids or revisions are rejected locally with IllegalArgumentException.
        require(speakerId >= 0 && expectedRevision >= 0)
        val body = JSONObject()
            .put("speakerId", speakerId)
            .put("action", action.value)
            .put("expectedSpeakerLabelsRevision", expectedRevision)
            .toString().toByteArray(Charsets.UTF_8)
        // The key stays included by default, so the same key is both sent and signed.
        val response = execute(
            "POST",
            "/api/open/braledex-minutes/v1/recordings/${encodePath(recordingId)}/speaker-identity-actions",
            request,
            body = body,
            contentType = "application/json; charset=utf-8",
        )
        // Only the new revision is returned. Callers must re-fetch the recording to see updated
        // labels.
        return unwrapData(response).requireLong("speakerLabelsRevision")
    }

    /**
     * The returned state carries a revision for use with updateHotwords.
     */
    suspend fun getHotwords(request: ApiRequest): HotwordsState {
        val response = execute("GET", "/api/open/braledex-minutes/v1/hotwords", request)
        return parseHotwords(unwrapData(response))
    }

    /**
     * Replaces the whole word list, using an expected revision for concurrency.
     */
    suspend fun updateHotwords(request: ApiRequest, words: ArrayList<String>, expectedRevision: Long): HotwordsState {
        // The list is wrapped in a JSONArray, so word order is kept as given.
        val body = JSONObject()
            .put("words", JSONArray(words))
            .put("expectedRevision", expectedRevision)
            .toString().toByteArray(Charsets.UTF_8)
        val response = execute(
            "PUT",
            "/api/open/braledex-minutes/v1/hotwords",
            request,
            body = body,
            contentType = "application/json; charset=utf-8",
            includeIdempotencyKey = false,
        )
        return parseHotwords(unwrapData(response))
    }

    /**
     * Parses a single recording with the same strict parser used for lists.
     */
    suspend fun getRecording(request: ApiRequest, recordingId: String): RecordingFile {
        val response = execute("GET", "/api/open/braledex-minutes/v1/recordings/${encodePath(recordingId)}", request)
        return parseRecording(unwrapData(response))
    }

    /**
     * Partial update of title and favorite flag, guarded by expectedRevision.
     */
    suspend fun updateRecording(
        request: ApiRequest,
        recordingId: String,
        patch: RecordingPatch,
    ): RecordingFile {
        // expectedRevision is always sent. Title and isFavorite are added only when non-null, so a
        // patch with both null sends just the revision.
        val json = JSONObject().put("expectedRevision", patch.expectedRevision)
        patch.title?.let { json.put("title", it) }
        patch.isFavorite?.let { json.put("isFavorite", it) }
        val body = json.toString().toByteArray(Charsets.UTF_8)
        val response = execute(
            "PATCH",
            "/api/open/braledex-minutes/v1/recordings/${encodePath(recordingId)}",
            request,
            body = body,
            contentType = "application/json; charset=utf-8",
            includeIdempotencyKey = false,
        )
        return parseRecording(unwrapData(response))
    }

    /**
     * Replaces speaker labels on a recording. It uses the same PATCH endpoint as updateRecording,
     * but with a speakerLabels body.
     */
    suspend fun updateSpeakerLabels(
        request: ApiRequest,
        recordingId: String,
        speakerLabels: Map<Int, String>,
        expectedRevision: Long,
    ): RecordingFile {
        // Integer speaker ids become string keys in JSON. For example, {0: "A", 2: "B"} is sent as
        // {"0": "A", "2": "B"}.
        val speakerLabelsPayload = JSONObject()
        speakerLabels.forEach { (speakerId, label) -> speakerLabelsPayload.put(speakerId.toString(), label) }
        val body = JSONObject()
            .put("speakerLabels", speakerLabelsPayload)
            .put("expectedRevision", expectedRevision)
            .toString().toByteArray(Charsets.UTF_8)
        val response = execute(
            "PATCH",
            "/api/open/braledex-minutes/v1/recordings/${encodePath(recordingId)}",
            request,
            body = body,
            contentType = "application/json; charset=utf-8",
            includeIdempotencyKey = false,
        )
        return parseRecording(unwrapData(response))
    }

    /**
     * Each item goes through parseAgent, whose required fields make one bad entry fail the list.
     */
    suspend fun listAgents(request: ApiRequest): List<AgentInfo> {
        val response = execute("GET", "/api/open/braledex-minutes/v1/agents", request)
        return unwrapData(response)
            .requireArray("items")
            .toList()
            .map { parseAgent(it) }
    }

    /**
     * Creates or opens the conversation attached to an analysis task. There is no body, so the
     * empty-body hash is signed.
     */
    suspend fun createConversation(request: ApiRequest, analysisTaskId: String): ConversationDetail {
        val response = execute(
            "POST",
            "/api/open/braledex-minutes/v1/analysis-tasks/${encodePath(analysisTaskId)}/conversation",
            request,
        )
        return parseConversation(unwrapData(response))
    }

    /**
     * Uses the same parser as createConversation, including the tolerant handling of the latest
     * turn's status.
     */
    suspend fun getConversation(request: ApiRequest, conversationId: String): ConversationDetail {
        val response = execute(
            "GET",
            "/api/open/braledex-minutes/v1/conversations/${encodePath(conversationId)}",
            request,
        )
        return parseConversation(unwrapData(response))
    }

    /**
     * Streams a reply as server-sent events to the listener. It returns normally only when the
     * HTTP status is 2xx, the listener raised no IOException, and the listener reported completion
     * at least once.
     */
    suspend fun streamMessageReply(
        request: ApiRequest,
        conversationId: String,
        content: String,
        listener: ConversationStreamListener,
    ) {
        // Checked up front because this path calls buildSignedRequest directly and skips execute.
        require(request.idempotencyKey != null) { "POST /conversations/{id}/messages requires Idempotency-Key" }
        val body = JSONObject()
            .put("content", content)
            .toString().toByteArray(Charsets.UTF_8)
        // Positional arguments match buildSignedRequest. The Accept header asks for an event
        // stream, and includeIdempotencyKey is true.
        val baseRequest = buildSignedRequest(
            "POST",
            "/api/open/braledex-minutes/v1/conversations/${encodePath(conversationId)}/messages",
            request,
            mapOf("Accept" to "text/event-stream"),
            body,
            "application/json; charset=utf-8",
            true,
        )
        // Both flags are written from inside the stream callback and read only after stream
        // returns.
        var completed = false
        var streamError: IOException? = null
        // Only IOException from the listener is caught here, so the callback does not break the
        // stream. A later IOException replaces an earlier one.
        val response = withContext(Dispatchers.IO) {
            httpClient.stream(baseRequest) { event ->
                try {
                    if (listener.onEvent(event)) completed = true
                } catch (e: IOException) {
                    streamError = e
                }
            }
        }
        // The checks run in order: a non-2xx status wins over listener errors, and a listener
        // IOException wins over the incomplete-reply error.
        if (response.code !in 200..299) throw response.toApiException()
        // A listener IOException is rethrown only after the status check has passed.
        streamError?.let { throw it }
        // A stream that ended without the listener signalling completion becomes an INTERRUPTED
        // AssistantReplyException. Its message says that the answer connection ended early and the
        // result is being checked.
        if (!completed) {
            throw AssistantReplyException(
                ReplyErrorKind.INTERRUPTED,
                "Nimbus 回答连接提前结束，正在核对结果。",
            )
        }
    }

    /**
     * Starts an analysis of a recording with an agent. skipIdentityWait is sent as given.
     */
    suspend fun createAnalysisTask(
        request: ApiRequest,
        recordingId: String,
        agentId: String,
        skipIdentityWait: Boolean,
    ): MakiAnalysisTask {
        // Same up-front key check as the other POST actions, so the request is never signed
        // without a key.
        require(request.idempotencyKey != null) { "POST /analysis-tasks requires Idempotency-Key" }
        val body = JSONObject()
            .put("recordingId", recordingId)
            .put("agentId", agentId)
            .put("skipIdentityWait", skipIdentityWait)
            .toString().toByteArray(Charsets.UTF_8)
        val response = execute(
            "POST",
            "/api/open/braledex-minutes/v1/analysis-tasks",
            request,
            body = body,
            contentType = "application/json; charset=utf-8",
        )
        return parseAnalysisTask(unwrapData(response))
    }

    suspend fun getAnalysisTask(request: ApiRequest, taskId: String): MakiAnalysisTask {
        val response = execute("GET", "/api/open/braledex-minutes/v1/analysis-tasks/${encodePath(taskId)}", request)
        return parseAnalysisTask(unwrapData(response))
    }

    /**
     * Lists analysis tasks, optionally filtered by recording and agent, with a page size clamped
     * to 1..20.
     */
    suspend fun listAnalysisTasks(
        request: ApiRequest,
        recordingId: String?,
        agentId: String?,
        limit: Int,
    ): List<MakiAnalysisTask> {
        // Null or blank filters are left out. For example, recordingId "" with agentId "a" and
        // limit 50 gives "agentId=a&limit=20", after encodePath.
        val params = buildList<String> {
            recordingId?.takeUnless { it.isBlank() }?.let {
                add("recordingId=${encodePath(it)}")
            }
            agentId?.takeUnless { it.isBlank() }?.let {
                add("agentId=${encodePath(it)}")
            }
            // Limit is always added last, so the query is never empty and the path always contains
            // a "?".
            add("limit=${limit.coerceIn(1, 20)}")
        }
        val response = execute(
            "GET",
            "/api/open/braledex-minutes/v1/analysis-tasks?${params.joinToString("&")}",
            request,
        )
        return unwrapData(response).requireArray("items").toList().map {
            parseAnalysisTask(it)
        }
    }

    /**
     * Toggles the favorite flag. Unlike the other PATCH calls in this class, includeIdempotencyKey
     * keeps its default of true.
     */
    suspend fun setAnalysisTaskFavorite(
        request: ApiRequest,
        taskId: String,
        isFavorite: Boolean,
    ): MakiAnalysisTask {
        val body = JSONObject()
            .put("isFavorite", isFavorite)
            .toString().toByteArray(Charsets.UTF_8)
        val response = execute(
            "PATCH",
            "/api/open/braledex-minutes/v1/analysis-tasks/${encodePath(taskId)}",
            request,
            body = body,
            contentType = "application/json; charset=utf-8",
        )
        return parseAnalysisTask(unwrapData(response))
    }

    /**
     * Retry needs an idempotency key, checked before any request is built.
     */
    suspend fun retryAnalysisTask(request: ApiRequest, taskId: String): MakiAnalysisTask {
        require(request.idempotencyKey != null) { "POST /analysis-tasks/{id}/retry requires Idempotency-Key" }
        val response = execute(
            "POST",
            "/api/open/braledex-minutes/v1/analysis-tasks/${encodePath(taskId)}/retry",
            request,
        )
        return parseAnalysisTask(unwrapData(response))
    }

    /**
     * Asks for up to 200 messages in a fixed query. No paging cursor is read from the response.
     */
    suspend fun listMessages(request: ApiRequest): List<AppNotification> {
        val response = execute("GET", "/api/open/braledex-minutes/v1/messages?limit=200", request)
        return unwrapData(response)
            .requireArray("items")
            .toList()
            .map { parseNotification(it) }
    }

    /**
     * Sends a client-side notification and returns the server's copy, which is read from "message"
     * inside data.
     */
    suspend fun postNotification(request: ApiRequest, notification: AppNotification): AppNotification {
        // The enum name and the ISO-8601 text of the Instant are written. A null readAt,
        // recordingId, taskIntentId or versionCode is left out by put, not sent as JSON null.
        val body = JSONObject()
            .put("id", notification.id)
            .put("type", notification.type.name)
            .put("title", notification.title)
            .put("body", notification.body)
            .put("createdAt", notification.createdAt.toString())
            .put("readAt", notification.readAt?.toString())
            .put("recordingId", notification.recordingId)
            .put("taskIntentId", notification.taskIntentId)
            .put("versionCode", notification.versionCode)
            .toString().toByteArray(Charsets.UTF_8)
        val response = execute(
            "POST",
            "/api/open/braledex-minutes/v1/messages",
            request,
            body = body,
            contentType = "application/json; charset=utf-8",
            includeIdempotencyKey = false,
        )
        return parseNotification(unwrapData(response).requireObject("message"))
    }

    /**
     * Shared POST helper for identity actions that return raw data for the caller to parse.
     */
    suspend fun postIdentityAction(
        request: ApiRequest,
        path: String,
        body: JSONObject,
    ): JSONObject {
        // The message says that identity operations need an idempotency key.
        require(request.idempotencyKey != null) { "身份操作需要幂等键" }
        val response = execute(
            "POST",
            path,
            request,
            body = body.toString().toByteArray(Charsets.UTF_8),
            contentType = "application/json; charset=utf-8",
        )
        return unwrapData(response)
    }

    /**
     * Single path for non-streaming calls. It signs, sends and checks the status, and returns the
     * raw response for unwrapData.
     */
    suspend fun execute(
        method: String,
        pathAndQuery: String,
        request: ApiRequest,
        headers: Map<String, String> = emptyMap(),
        body: ByteArray? = null,
        contentType: String? = null,
        includeIdempotencyKey: Boolean = true,
    ): HttpResponse {
        // Signing happens on the calling dispatcher. Only the network send moves to IO.
        val baseRequest = buildSignedRequest(
            method,
            pathAndQuery,
            request,
            headers,
            body,
            contentType,
            includeIdempotencyKey,
        )
        // Blocking transport work runs on Dispatchers.IO, so callers may invoke these suspend
        // functions from the main thread.
        val response = withContext(Dispatchers.IO) { httpClient.send(baseRequest) }
        // Any status outside 200..299, including 3xx, is thrown as the exception from
        // toApiException.
        if (response.code !in 200..299) throw response.toApiException()
        return response
    }

    /**
     * Builds a MinutesRequest with auth, optional idempotency key, contract header, app-identity
     * headers and an HMAC-SHA256 proof. It throws IllegalStateException when checkAppIntegrity
     * does not return IntegrityPassed.
     */
    fun buildSignedRequest(
        method: String,
        pathAndQuery: String,
        request: ApiRequest,
        headers: Map<String, String>,
        body: ByteArray?,
        contentType: String?,
        includeIdempotencyKey: Boolean,
    ): MinutesRequest {
        // The same token is used as the bearer credential and, further down, as the HMAC key.
        val authorization = "Bearer ${request.accessToken}"
        // When includeIdempotencyKey is false, the key is dropped from both the request and the
        // canonical string, where it becomes "".
        val idempotencyKey = if (includeIdempotencyKey) request.idempotencyKey else null
        val contractVersion = request.contractVersion
        // Sent only when the request carries a contract version. Caller headers come first, and
        // this entry overrides any header with the same name.
        val contractHeader = contractVersion?.let { mapOf("X-Braledex-Minutes-Media-Contract-Version" to it) }
        val requestHeaders = headers + (contractHeader ?: emptyMap())
        val accessToken = request.accessToken
        val context = appSigner.context
        // Every signed request re-runs the integrity check, so a failed check blocks all API
        // calls, including streaming.
        if (checkAppIntegrity(context) !is IntegrityPassed) {
            error("App integrity verification failed")
        }
        // Package name, version code and certificate digest feed both the canonical string and the
        // outgoing headers, so the two always agree.
        val identity = readAppIdentity(context)
        // 18 random bytes encode to exactly 24 base64url characters, with no padding needed.
        val nonceBytes = ByteArray(18)
        appSigner.random.nextBytes(nonceBytes)
        val packageName = identity.packageName
        val versionCode = identity.versionCode
        val certSha256 = identity.certSha256
        val timestamp = Instant.now().epochSecond
        // A new nonce and a seconds-resolution timestamp make each signature unique, even for
        // identical repeated requests.
        val nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(nonceBytes)
        // Hex-encodes the body digest. A null body is hashed as zero bytes. "%02x" on a Byte
        // prints the unsigned value, so -1 gives "ff", and the result is always 64 lowercase
        // characters.
        val bodySha256 = MessageDigest.getInstance("SHA-256")
            .digest(body ?: ByteArray(0))
            .joinToString("") { "%02x".format(it) }
        // The proof is an HMAC-SHA256 over the canonical request, keyed with the access token.
        val canonical = listOf(
            "CMI1",
            method.uppercase(Locale.ROOT),
            pathAndQuery,
            bodySha256,
            timestamp.toString(),
            nonce,
            packageName,
            versionCode.toString(),
            certSha256.lowercase(Locale.ROOT),
            idempotencyKey ?: "",
            contentType ?: "",
            headerValue(requestHeaders, "Content-Range"),
            headerValue(requestHeaders, "X-Chunk-SHA256"),
        ).joinToString("\n")
        // The canonical string has 13 lines. Absent optional values become empty lines rather than
        // being removed, so the positions stay fixed. Reordering or adding entries changes every
        // proof.
        val mac = Mac.getInstance("HmacSHA256")
        // Content-Range and X-Chunk-SHA256 are the only caller headers covered by the proof. Other
        // caller headers, such as Accept, are sent unsigned.
        mac.init(SecretKeySpec(accessToken.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        // The proof is base64url without padding: 32 MAC bytes give 43 characters.
        val proof = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(mac.doFinal(canonical.toByteArray(Charsets.UTF_8)))
        // The app headers are added after the caller headers, so they override a caller header
        // with the same name. The certificate digest is lower-cased here, as in the canonical
        // string.
        val signedHeaders = requestHeaders + mapOf(
            "X-Braledex-App-Package" to packageName,
            "X-Braledex-App-Version-Code" to versionCode.toString(),
            "X-Braledex-App-Cert-Sha256" to certSha256.lowercase(Locale.ROOT),
            "X-Braledex-App-Timestamp" to timestamp.toString(),
            "X-Braledex-App-Nonce" to nonce,
            "X-Braledex-App-Body-Sha256" to bodySha256,
            "X-Braledex-App-Proof" to proof,
        )
        // Authorization and the idempotency key travel as separate fields, not inside
        // signedHeaders.
        return MinutesRequest(method, pathAndQuery, authorization, idempotencyKey, signedHeaders, body, contentType)
    }

    /**
     * Parsers and error mapping live here so they need no client instance.
     */
    companion object {
        /**
         * Reached only after execute has accepted a 2xx status, so the error code carried here is
         * a 2xx code. An unparsable body or a missing "data" object gives a retryable
         * INTERNAL_ERROR.
         */
        fun unwrapData(response: HttpResponse): JSONObject {
            // A body that is not a JSON object, including an empty string, fails here. The message
            // says the service's response cannot be read.
            val root = runCatching { JSONObject(response.body) }.getOrElse {
                throw AccountBindException(
                    response.code,
                    ErrorInfo(ErrorCodes.INTERNAL_ERROR, "Nimbus 返回内容无法读取", true, null, emptyMap()),
                )
            }
            // A "data" value that is not an object is treated like a missing one.
            return root.optJSONObject("data") ?: throw AccountBindException(
                response.code,
                ErrorInfo(ErrorCodes.INTERNAL_ERROR, "Nimbus 返回内容无法读取", true, null, emptyMap()),
            )
        }

        /**
         * Maps an error response to an AccountBindException carrying the HTTP code, a known error
         * code, the message, the retry flag, the request id and the details. A 402 may instead
         * return whatever mapInsufficientCreditsError produces.
         */
        fun HttpResponse.toApiException(): IOException {
            // A body that is not JSON, or has no "error" object, leaves error null. Every field
            // then falls back to a default.
            val error = runCatching { JSONObject(body).optJSONObject("error") }.getOrNull()
            val errorCode = error?.optString("code") ?: ""
            val message = error?.optString("message")
                ?.takeUnless { it.isBlank() }
                ?: "Nimbus 请求失败（$code）"
            // For 402, a non-null result of mapInsufficientCreditsError is returned at once,
            // skipping the generic mapping below.
            if (code == 402) {
                val missingCode = errorCode.isBlank()
                error?.optionalString("requestId")
                mapInsufficientCreditsError(errorCode, message, missingCode)?.let { return it }
            }
            // Codes are matched against ErrorCodes case-insensitively. Blank or unknown codes
            // become INTERNAL_ERROR.
            val knownCode = runCatching { ErrorCodes.valueOf(errorCode.uppercase(Locale.US)) }
                .getOrDefault(ErrorCodes.INTERNAL_ERROR)
            // Without an explicit flag, retryable is true only for status 500 and above. For
            // example, 503 gives true and 429 gives false.
            val retryable = error?.optBoolean("retryable", code >= 500) ?: (code >= 500)
            val requestId = error?.optionalString("requestId")
            // Detail values are re-typed from their string form, so the JSON type is not kept.
            // "42" and 42 both give Long 42, "1.5" gives Double, "true" gives Boolean, JSON null
            // gives null, and anything else, including nested objects as JSON text, stays a
            // String.
            val details = error
                ?.optJSONObject("details")
                ?.let { details ->
                    buildMap<String, Any?> {
                        details.keys().forEach { key ->
                            if (details.isNull(key)) {
                                put(key, null)
                            } else {
                                // Numbers are tried before booleans, and Long before Double, so
                                // integral text never becomes a Double.
                                val raw = details.optString(key)
                                put(
                                    key,
                                    raw.toLongOrNull()
                                        ?: raw.toDoubleOrNull()
                                        ?: when (raw) {
                                            "true" -> true
                                            "false" -> false
                                            else -> raw
                                        },
                                )
                            }
                        }
                    }
                } ?: emptyMap()
            return AccountBindException(
                code,
                ErrorInfo(knownCode, message, retryable, requestId, details),
            )
        }

        /**
         * Parses an analysis task. The agent id, preset key, version and icon can come from
         * top-level fields or from a nested "agent" object, with the top-level value first.
         */
        fun parseAnalysisTask(data: JSONObject): MakiAnalysisTask {
            val agent = data.optJSONObject("agent")
            val topLevelFailureCode = data.optionalString("failureCode")
            val topLevelFailureMessage = data.optionalString("failureMessage")
            val taskId = data.requireString("taskId")
            val recordingId = data.requireString("recordingId")
            // If neither source gives an agent id, error throws IllegalStateException.
            val agentId = data.optionalString("agentId")
                ?: agent?.requireString("agentId")
                ?: error("Missing analysis agent")
            // The preset key stays null when both sources lack it.
            val presetKey = data.optionalString("presetKey")
                ?: agent?.optionalString("presetKey")
            // Without an agent object, the version is "1" and the icon key is "general".
            val version = agent?.version() ?: "1"
            val iconKey = agent?.optionalString("iconKey") ?: "general"
            val rawStatus = data.requireString("status")
            // The status match ignores case and accepts both "canceled" and "cancelled". Any other
            // value throws, so a new server status breaks parsing of the whole task.
            val status = when (rawStatus.lowercase(Locale.US)) {
                "queued" -> AnalysisStatus.QUEUED
                "waiting_for_transcript" -> AnalysisStatus.WAITING_FOR_TRANSCRIPT
                "running" -> AnalysisStatus.RUNNING
                "succeeded" -> AnalysisStatus.SUCCEEDED
                "failed" -> AnalysisStatus.FAILED
                "canceled", "cancelled" -> AnalysisStatus.CANCELED
                else -> throw IllegalArgumentException("Unknown analysis task status: $rawStatus")
            }
            // The result is optional. When present, each section needs a "bullets" array, while
            // sourceSegmentIds and sourceReferences may be missing and become empty lists.
            val result = data.optJSONObject("result")?.let { payload ->
                AnalysisResult(
                    payload.requireString("schemaVersion"),
                    payload.requireString("title"),
                    payload.requireString("summary"),
                    payload.requireArray("sections").toList().map { item ->
                        AnalysisSection(
                            item.requireString("id"),
                            item.requireString("heading"),
                            item.requireString("content"),
                            item.requireArray("bullets").toStringList(),
                            item.optJSONArray("sourceSegmentIds")?.toStringList().orEmpty(),
                        )
                    },
                    payload.optJSONArray("sourceReferences")
                        ?.toList()
                        ?.map { item ->
                            SourceReference(
                                item.requireLong("beginMs"),
                                item.requireLong("endMs"),
                                item.requireString("segmentId"),
                                item.requireString("text"),
                            )
                        }
                        .orEmpty(),
                    payload.optionalString("disclaimer"),
                    payload.requireString("generatedAt"),
                )
            }
            // Defaults for absent fields are an empty recordingTitle, attempt 0, maxAttempts 3,
            // and all flags false.
            return MakiAnalysisTask(
                taskId,
                recordingId,
                agentId,
                presetKey,
                version,
                status,
                result,
                topLevelFailureCode,
                combineFailureReason(topLevelFailureCode, topLevelFailureMessage),
                data.requireString("createdAt"),
                data.requireString("updatedAt"),
                data.optionalString("recordingTitle").orEmpty(),
                data.optBoolean("isFavorite", false),
                data.optInt("attempt", 0),
                data.optInt("maxAttempts", 3),
                iconKey,
                data.optionalString("conversationId"),
                data.optBoolean("retryable", false),
                data.optBoolean("identityStale", false),
                data.optBoolean("identityWaiting", false),
                data.optionalLong("speakerLabelsRevision"),
                data.optionalLong("identityProfileRevision"),
            )
        }

        /**
         * Parses a conversation. The agent object and the messages array are required, and
         * latestTurn is optional.
         */
        fun parseConversation(data: JSONObject): ConversationDetail = ConversationDetail(
            conversationId = data.requireString("conversationId"),
            analysisTaskId = data.requireString("analysisTaskId"),
            recordingId = data.requireString("recordingId"),
            agent = parseAgent(data.requireObject("agent")),
            messages = data.requireArray("messages").toList().map { item ->
                ConversationMessage(
                    item.requireString("messageId"),
                    item.requireString("role"),
                    item.requireString("content"),
                    item.requireString("createdAt"),
                )
            },
            createdAt = data.requireString("createdAt"),
            updatedAt = data.requireString("updatedAt"),
            latestTurn = data.optJSONObject("latestTurn")?.let { turn ->
                val clientTurnId = turn.requireString("clientTurnId")
                // Any failure to read or match the turn status, including an unknown value, falls
                // back to FAILED instead of throwing.
                val turnStatus = runCatching { TurnStatus.valueOf(turn.requireString("status").uppercase(Locale.US)) }
                    .getOrDefault(TurnStatus.FAILED)
                MakiConversationTurn(
                    clientTurnId,
                    turnStatus,
                    turn.requireString("updatedAt"),
                    combineFailureReason(
                        turn.optionalString("failureCode"),
                        turn.optionalString("failureReason"),
                    ),
                    turn.optionalString("failureCode"),
                )
            },
        )

        /**
         * The version comes from the agent's version() extension. The icon key falls back to
         * "general".
         */
        fun parseAgent(data: JSONObject): AgentInfo = AgentInfo(
            agentId = data.requireString("agentId"),
            name = data.requireString("name"),
            description = data.requireString("description"),
            version = data.version(),
            updatedAt = data.requireString("updatedAt"),
            iconKey = data.optionalString("iconKey") ?: "general",
            iconUrl = data.optionalString("iconUrl"),
            presetKey = data.optionalString("presetKey"),
        )

        /**
         * A missing display name becomes "", while the other text fields stay nullable. The
         * revision is required for later updates.
         */
        fun parseIdentityProfile(data: JSONObject): IdentityProfile = IdentityProfile(
            data.optionalString("displayName").orEmpty(),
            data.optionalString("jobTitle"),
            data.optionalString("organizationName"),
            data.optionalString("industryName"),
            data.requireLong("revision"),
        )

        /**
         * A missing status means "pending_upload".
         */
        fun parseVoiceEnrollment(data: JSONObject): VoiceEnrollment = VoiceEnrollment(
            enrollmentId = data.requireString("enrollmentId"),
            expiresAt = data.optionalString("expiresAt"),
            captureChannel = data.requireString("captureChannel"),
            status = data.optionalString("status") ?: "pending_upload",
            failureCode = data.optionalString("failureCode"),
        )

        /**
         * The synced flag is true only when syncStatus is exactly "synced", with that case. The
         * raw status is also kept.
         */
        fun parseHotwords(data: JSONObject): HotwordsState {
            val status = data.requireString("syncStatus")
            return HotwordsState(
                data.requireArray("words").toStringList(),
                status == "synced",
                data.requireLong("revision"),
                status,
            )
        }

        /**
         * The type must match a NotificationKind name exactly, because it is not upper-cased.
         * Times must be ISO-8601 instants, or Instant.parse throws.
         */
        fun parseNotification(data: JSONObject): AppNotification = AppNotification(
            id = data.requireString("id"),
            type = NotificationKind.valueOf(data.requireString("type")),
            title = data.requireString("title"),
            body = data.requireString("body"),
            createdAt = Instant.parse(data.requireString("createdAt")),
            readAt = data.optionalString("readAt")?.let(Instant::parse),
            recordingId = data.optionalString("recordingId"),
            taskIntentId = data.optionalString("taskIntentId"),
            versionCode = data.optionalInt("versionCode"),
        )

        /**
         * Used by createUpload and getUpload. The "limits" object is required, including its
         * accepted media types.
         */
        fun parseUploadSession(data: JSONObject): UploadSession {
            val limits = data.requireObject("limits")
            return UploadSession(
                data.requireString("uploadId"),
                UploadSessionStatus.valueOf(data.requireString("status").uppercase(Locale.US)),
                data.requireLong("nextOffset"),
                data.requireLong("receivedBytes"),
                data.requireLong("fileSizeBytes"),
                data.requireString("expiresAt"),
                UploadLimits(
                    limits.requireLong("recommendedPartSizeBytes"),
                    limits.requireLong("maxFileSizeBytes"),
                    limits.requireArray("acceptedMediaTypes").toStringList(),
                ),
                data.optionalString("recordingSessionId"),
                data.optionalString("manifestSha256"),
                data.optionalString("packagerVersion"),
            )
        }

        /**
         * Parses a recording into RecordingFile. It maps the transcription status to a local
         * TranscodeStatus, turns milliseconds into whole seconds, and fills the local-only
         * constructor slots with fixed defaults.
         */
        fun parseRecording(data: JSONObject): RecordingFile {
            val transcriptionStatus =
                TranscriptionStatus.valueOf(data.requireString("transcriptionStatus").uppercase(Locale.US))
            // Missing segments give an empty list. Each present segment must have begin, end and
            // text.
            val segments = data.optJSONArray("segments")
                ?.toList()
                .orEmpty()
                .map { segment ->
                    TranscriptSegment(
                        beginMs = segment.requireLong("beginMs"),
                        endMs = segment.requireLong("endMs"),
                        text = segment.requireString("text"),
                        speakerId = segment.optionalInt("speakerId"),
                    )
                }
            // Speaker label keys that are not integers are skipped. For example, {"1": "A", "x":
            // "B"} gives {1: "A"}.
            val speakerLabels = data.optJSONObject("speakerLabels")?.let { labels ->
                buildMap<Int, String> {
                    labels.keys().forEach { key ->
                        key.toIntOrNull()?.let { speakerId ->
                            labels.optionalString(key)?.let { put(speakerId, it) }
                        }
                    }
                }
            }.orEmpty()
            val recordingId = data.requireString("recordingId")
            val title = data.requireString("title")
            val filePath = data.optionalString("audioDownloadUrl")
            val mediaType = data.requireString("mediaType")
            val fileSizeBytes = data.requireLong("fileSizeBytes")
            // Integer division truncates. For example, 61999 ms gives 61 seconds.
            val durationSeconds = data.requireLong("durationMs") / 1_000L
            // The recording start falls back to createdAt when recordedStartedAt is absent.
            val recordedAt = Instant.parse(
                data.optionalString("recordedStartedAt") ?: data.requireString("createdAt"),
            )
            val recordingEndedAt = data.optionalString("recordedEndedAt")?.let(Instant::parse)
            val rawSource = data.requireString("source")
            // The source match ignores case. Anything other than phone or card throws.
            val source = when (rawSource.uppercase(Locale.US)) {
                "PHONE" -> CardSource.PHONE
                "CARD" -> CardSource.CARD
                else -> throw IllegalArgumentException("Unknown recording source: $rawSource")
            }
            // This when is exhaustive over TranscriptionStatus, so adding an enum value forces
            // this mapping to be updated.
            val status = when (transcriptionStatus) {
                TranscriptionStatus.QUEUED,
                TranscriptionStatus.RUNNING,
                -> TranscodeStatus.TRANSCRIBING
                TranscriptionStatus.SUCCEEDED -> TranscodeStatus.COMPLETED
                TranscriptionStatus.FAILED,
                TranscriptionStatus.CANCELED,
                -> TranscodeStatus.TRANSCRIPTION_FAILED
            }
            // Full transcript text wins over the preview. Both may be null.
            val transcriptText = data.optionalString("transcriptText") ?: data.optionalString("transcriptPreview")
            // An absent revision defaults to 0.
            val identityRevision = data.optionalLong("speakerLabelsRevision") ?: 0L
            // Speaker identity is null when the object is absent. Inside it, a missing
            // transcriptRevision defaults to 0.
            val speakerIdentity = data.optJSONObject("speakerIdentity")?.let { item ->
                val transcriptRevision = item.optionalLong("transcriptRevision") ?: 0L
                // Each id is read through its string form, so 2 and "2" both give 2, while 2.0
                // ("2.0") and "x" are dropped. Negatives and duplicates are removed. The list is
                // null if the array is absent.
                val confirmedSpeakerIds = item.optJSONArray("confirmedSpeakerIds")?.let { array ->
                    (0 until array.length()).mapNotNull { index ->
                        array.opt(index)?.toString()?.toIntOrNull()?.takeIf { it >= 0 }
                    }.distinct()
                }
                // Pending entries without a non-negative speakerId are dropped. A missing
                // candidate name becomes "".
                val pendingSpeakers = item.optJSONArray("pending")?.toList().orEmpty()
                    .mapNotNull { pending ->
                        pending.optionalInt("speakerId")
                            ?.takeIf { it >= 0 }
                            ?.let { speakerId ->
                                PendingSpeaker(
                                    speakerId = speakerId,
                                    displayName = pending.optJSONObject("candidate")
                                        ?.optionalString("displayName")
                                        ?: "",
                                )
                            }
                    }
                SpeakerIdentity(
                    transcriptRevision,
                    pendingSpeakers,
                    confirmedSpeakerIds,
                )
            }
            // Read again from audioDownloadUrl, so this field and filePath carry the same value.
            val audioDownloadUrl = data.optionalString("audioDownloadUrl")
            val isFavorite = data.optBoolean("isFavorite", false)
            // An absent content revision defaults to 0.
            val revision = data.optionalLong("contentRevision") ?: 0L
            // Positional arguments. The trailing literals fill slots that the server response does
            // not provide, so their positions must match the RecordingFile constructor exactly.
            return RecordingFile(
                recordingId,
                title,
                filePath,
                mediaType,
                fileSizeBytes,
                durationSeconds,
                recordedAt,
                recordingEndedAt,
                source,
                status,
                transcriptText,
                segments,
                speakerLabels,
                identityRevision,
                speakerIdentity,
                audioDownloadUrl,
                null,
                null,
                0L,
                0,
                null,
                null,
                null,
                null,
                isFavorite,
                revision,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                0,
                0,
                null,
            )
        }
    }
}
