/*
 * Holds one snapshot of media upload capabilities and decides from it whether segmented
 * long-recording uploads may be used. All values arrive through the full constructor; the masked
 * constructor fills selected trailing values with null, false or an empty set, and
 * copyWithOverrides rebuilds a snapshot in which only the fresh and negativeTombstone flags can
 * change. isSegmentedUploadEligible reads the stored sets and nested capability objects and
 * returns true only when every value it checks matches one fixed expected contract. equals,
 * hashCode and toString each cover every field.
 */
package unnamed;

import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;

/**
 * Fields are public and final and are assigned only in the full constructor, which both the masked
 * constructor and copyWithOverrides call; set fields keep the references they were given rather
 * than copies.
 */
public final class CardMediaCapabilities {
    /**
     * Eligibility needs exactly v1 here; hashCode calls hashCode on it without a null guard, so a
     * snapshot holding null here throws when hashed.
     */
    public final String apiVersion;
    /**
     * Compared against one fixed literal in isSegmentedUploadEligible; there is no ordering or
     * range test, so only that exact value passes and any other version makes the snapshot
     * ineligible.
     */
    public final String contractVersion;
    /**
     * Must be exactly 4 for eligibility, again by equality rather than by range.
     */
    public final String mediaContractVersion;
    /**
     * One of the six sets the full constructor checks for null; eligibility needs it to contain an
     * entry that normalizes to the same form as audio/ogg; codecs=opus.
     */
    public final Set acceptedMediaTypes;
    /**
     * Not null-checked by the constructor, yet isSegmentedUploadEligible iterates it once the
     * freshness and version checks pass, so it must be non-null by then.
     */
    public final Set uploadAcceptedMediaTypes;
    public final Set supportedMediaTypes;
    public final Set features;
    public final Set stableErrorCodes;
    /**
     * Eligibility needs it to contain the expected session codec string; that check calls contains
     * on it directly, with no null guard.
     */
    public final Set acceptedSessionCodecs;
    /**
     * hashCode treats null here as 0, and isSegmentedUploadEligible never reads it.
     */
    public final OggOpusProfile oggProfile;
    public final Set artifactIdentityFields;
    public final boolean artifactIdentityRequired;
    public final UploadArtifactIdentity uploadArtifactIdentity;
    public final Set supportedArtifactSelectionModes;
    public final String defaultArtifactSelectionMode;
    public final Long singleArtifactMaxDurationMs;
    /**
     * From workerGeneration through materializationPartialSessions, none of these values are read
     * by isSegmentedUploadEligible; within this class they only pass through equals, hashCode,
     * toString and copyWithOverrides.
     */
    public final Integer workerGeneration;
    public final String workerFenceState;
    public final boolean newMediaClaimsFenced;
    public final String materializationState;
    public final boolean materializationAvailable;
    public final String materializationPackagerVersion;
    public final Integer materializationCanaryPercent;
    public final String materializationUnavailableReason;
    public final String materializationPartialSessions;
    /**
     * Not null-checked by the full constructor, but hashCode and copyWithOverrides both
     * dereference it, so a null value here throws there.
     */
    public final Instant observedAt;
    /**
     * Always true from the masked constructor; copyWithOverrides makes it false unless its keep
     * bit is set, and eligibility fails whenever it is false.
     */
    public final boolean fresh;
    /**
     * Always false from the masked constructor; copyWithOverrides takes it from its argument
     * unless its keep bit is set, and any true value makes the snapshot ineligible.
     */
    public final boolean negativeTombstone;
    /**
     * Eligibility requires exactly 43200000, twelve hours in milliseconds; null or any other value
     * fails.
     */
    public final Long uploadMaxDurationMs;
    /**
     * Must be non-null and above zero for eligibility; no upper bound is checked, so 1 passes and
     * 0 fails.
     */
    public final Long uploadMaxFileSizeBytes;
    public final String clientUploadMode;
    public final boolean clientUploadProductionReady;
    public final SourceArtifactIdentityCapability sourceArtifactIdentityCapability;
    /**
     * Must be true for eligibility; the masked constructor sets it to false when bit 0x02 of its
     * high mask is set.
     */
    public final boolean artifactIdentityMutuallyExclusive;
    /**
     * Only this outer object is null-checked by the eligibility test; its segment and processing
     * parts are then dereferenced without checks.
     */
    public final LongRecordingCapability longRecording;
    /**
     * For eligibility this must restate the matching long-recording values one by one; null fails.
     */
    public final SegmentedTranscriptionCapability segmentedTranscriptionProjection;
    /**
     * Like the earlier materialization fields, these three values are not consulted by
     * isSegmentedUploadEligible.
     */
    public final boolean materializationProductionReady;
    public final boolean materializationSupportsLongRecording;
    public final Long materializationMaxDurationMs;
    public final boolean recordingSessionIdentityEnabled;
    /**
     * Checked non-null by the constructor; eligibility compares it as a whole with
     * MediaContract.RECORDING_SESSION_IDENTITY_FIELDS, without normalizing its entries.
     */
    public final Set recordingSessionIdentityFields;
    /**
     * Entries are normalized before the eligibility comparison, so this must reduce to exactly the
     * single normalized Ogg Opus type.
     */
    public final Set sourceIdentityRequiredForMediaTypes;
    /**
     * Must reduce to exactly audio/mp4 after normalization for eligibility.
     */
    public final Set sourceIdentityOptionalForMediaTypes;

    /**
     * Stores every argument as given; the only validation is the six getClass() calls below, so
     * every other reference, including the three version strings and observedAt, can arrive null
     * here even though later methods dereference some of them.
     */
    public CardMediaCapabilities(String apiVersion, String contractVersion, String mediaContractVersion, 
                                 Set acceptedMediaTypes, Set uploadAcceptedMediaTypes, Set supportedMediaTypes, 
                                 Set features, Set stableErrorCodes, Set acceptedSessionCodecs, 
                                 OggOpusProfile oggProfile, Set artifactIdentityFields, boolean artifactIdentityRequired, 
                                 UploadArtifactIdentity uploadArtifactIdentity, Set supportedArtifactSelectionModes, 
                                 String defaultArtifactSelectionMode, Long singleArtifactMaxDurationMs, 
                                 Integer workerGeneration, String workerFenceState, boolean newMediaClaimsFenced, 
                                 String materializationState, boolean materializationAvailable, 
                                 String materializationPackagerVersion, Integer materializationCanaryPercent, 
                                 String materializationUnavailableReason, String materializationPartialSessions, 
                                 Instant observedAt, boolean fresh, boolean negativeTombstone, Long uploadMaxDurationMs, 
                                 Long uploadMaxFileSizeBytes, String clientUploadMode, boolean clientUploadProductionReady, 
                                 SourceArtifactIdentityCapability sourceArtifactIdentityCapability, 
                                 boolean artifactIdentityMutuallyExclusive, LongRecordingCapability longRecording, 
                                 SegmentedTranscriptionCapability segmentedTranscriptionProjection, 
                                 boolean materializationProductionReady, boolean materializationSupportsLongRecording, 
                                 Long materializationMaxDurationMs, boolean recordingSessionIdentityEnabled, 
                                 Set recordingSessionIdentityFields, Set sourceIdentityRequiredForMediaTypes, 
                                 Set sourceIdentityOptionalForMediaTypes) {
        // getClass() serves only as an implicit dereference: each call throws NullPointerException
        // for a null set before any field is assigned, so no partly filled snapshot is returned.
        acceptedMediaTypes.getClass();
        features.getClass();
        stableErrorCodes.getClass();
        recordingSessionIdentityFields.getClass();
        sourceIdentityRequiredForMediaTypes.getClass();
        sourceIdentityOptionalForMediaTypes.getClass();
        
        // References are stored as passed, so a caller that later mutates a set it passed in
        // changes what this snapshot reports.
        this.apiVersion = apiVersion;
        this.contractVersion = contractVersion;
        this.mediaContractVersion = mediaContractVersion;
        this.acceptedMediaTypes = acceptedMediaTypes;
        this.uploadAcceptedMediaTypes = uploadAcceptedMediaTypes;
        this.supportedMediaTypes = supportedMediaTypes;
        this.features = features;
        this.stableErrorCodes = stableErrorCodes;
        this.acceptedSessionCodecs = acceptedSessionCodecs;
        this.oggProfile = oggProfile;
        this.artifactIdentityFields = artifactIdentityFields;
        this.artifactIdentityRequired = artifactIdentityRequired;
        this.uploadArtifactIdentity = uploadArtifactIdentity;
        this.supportedArtifactSelectionModes = supportedArtifactSelectionModes;
        this.defaultArtifactSelectionMode = defaultArtifactSelectionMode;
        this.singleArtifactMaxDurationMs = singleArtifactMaxDurationMs;
        this.workerGeneration = workerGeneration;
        this.workerFenceState = workerFenceState;
        this.newMediaClaimsFenced = newMediaClaimsFenced;
        this.materializationState = materializationState;
        this.materializationAvailable = materializationAvailable;
        this.materializationPackagerVersion = materializationPackagerVersion;
        this.materializationCanaryPercent = materializationCanaryPercent;
        this.materializationUnavailableReason = materializationUnavailableReason;
        this.materializationPartialSessions = materializationPartialSessions;
        this.observedAt = observedAt;
        this.fresh = fresh;
        this.negativeTombstone = negativeTombstone;
        this.uploadMaxDurationMs = uploadMaxDurationMs;
        this.uploadMaxFileSizeBytes = uploadMaxFileSizeBytes;
        this.clientUploadMode = clientUploadMode;
        this.clientUploadProductionReady = clientUploadProductionReady;
        this.sourceArtifactIdentityCapability = sourceArtifactIdentityCapability;
        this.artifactIdentityMutuallyExclusive = artifactIdentityMutuallyExclusive;
        this.longRecording = longRecording;
        this.segmentedTranscriptionProjection = segmentedTranscriptionProjection;
        this.materializationProductionReady = materializationProductionReady;
        this.materializationSupportsLongRecording = materializationSupportsLongRecording;
        this.materializationMaxDurationMs = materializationMaxDurationMs;
        this.recordingSessionIdentityEnabled = recordingSessionIdentityEnabled;
        this.recordingSessionIdentityFields = recordingSessionIdentityFields;
        this.sourceIdentityRequiredForMediaTypes = sourceIdentityRequiredForMediaTypes;
        this.sourceIdentityOptionalForMediaTypes = sourceIdentityOptionalForMediaTypes;
    }

    /**
     * Always passes fresh true and negativeTombstone false, whatever else the caller supplies.
     * Bits 28 to 31 of defaultsMask and bits 0 to 10 of defaultsMaskHigh each pick one trailing
     * parameter to replace with null, false or the shared empty set; a clear bit keeps the
     * argument. Earlier parameters have no bit and pass through unchanged, and the lower bits of
     * defaultsMask are never read. 0x80000000 is the int sign bit, so that literal is negative but
     * the mask test still isolates bit 31.
     */
    public CardMediaCapabilities(String apiVersion, String contractVersion, String mediaContractVersion, 
                                 Set acceptedMediaTypes, Set uploadAcceptedMediaTypes, Set supportedMediaTypes, 
                                 Set features, Set stableErrorCodes, Set acceptedSessionCodecs, 
                                 OggOpusProfile oggProfile, Set artifactIdentityFields, boolean artifactIdentityRequired, 
                                 UploadArtifactIdentity uploadArtifactIdentity, Set supportedArtifactSelectionModes, 
                                 String defaultArtifactSelectionMode, Long singleArtifactMaxDurationMs, 
                                 Integer workerGeneration, String workerFenceState, boolean newMediaClaimsFenced, 
                                 String materializationState, boolean materializationAvailable, 
                                 String materializationPackagerVersion, Integer materializationCanaryPercent, 
                                 String materializationUnavailableReason, String materializationPartialSessions, 
                                 Instant observedAt, Long uploadMaxDurationMs, Long uploadMaxFileSizeBytes, 
                                 String clientUploadMode, boolean clientUploadProductionReady, 
                                 SourceArtifactIdentityCapability sourceArtifactIdentityCapability, 
                                 boolean artifactIdentityMutuallyExclusive, LongRecordingCapability longRecording, 
                                 SegmentedTranscriptionCapability segmentedTranscriptionProjection, 
                                 boolean materializationProductionReady, boolean materializationSupportsLongRecording, 
                                 Long materializationMaxDurationMs, boolean recordingSessionIdentityEnabled, 
                                 Set recordingSessionIdentityFields, Set sourceIdentityRequiredForMediaTypes, 
                                 Set sourceIdentityOptionalForMediaTypes, int defaultsMask, int defaultsMaskHigh) {
        // Example: defaultsMask 0x30000000 with defaultsMaskHigh 0x300 yields null upload duration
        // and size plus empty recordingSessionIdentityFields and
        // sourceIdentityRequiredForMediaTypes, keeping every other argument; the empty sets still
        // pass the full constructor's null checks.
        this(
                apiVersion, contractVersion, mediaContractVersion, acceptedMediaTypes, uploadAcceptedMediaTypes, 
                supportedMediaTypes, features, stableErrorCodes, acceptedSessionCodecs, oggProfile, 
                artifactIdentityFields, artifactIdentityRequired, uploadArtifactIdentity, supportedArtifactSelectionModes, 
                defaultArtifactSelectionMode, singleArtifactMaxDurationMs, workerGeneration, workerFenceState, 
                newMediaClaimsFenced, materializationState, materializationAvailable, materializationPackagerVersion, 
                materializationCanaryPercent, materializationUnavailableReason, materializationPartialSessions, 
                observedAt, true, false, 
                (defaultsMask & 0x10000000) != 0 ? null : uploadMaxDurationMs, 
                (defaultsMask & 0x20000000) != 0 ? null : uploadMaxFileSizeBytes, 
                (defaultsMask & 0x40000000) != 0 ? null : clientUploadMode, 
                (defaultsMask & 0x80000000) != 0 ? false : clientUploadProductionReady, 
                (defaultsMaskHigh & 0x01) != 0 ? null : sourceArtifactIdentityCapability, 
                (defaultsMaskHigh & 0x02) != 0 ? false : artifactIdentityMutuallyExclusive, 
                (defaultsMaskHigh & 0x04) != 0 ? null : longRecording, 
                (defaultsMaskHigh & 0x08) != 0 ? null : segmentedTranscriptionProjection, 
                (defaultsMaskHigh & 0x10) != 0 ? false : materializationProductionReady, 
                (defaultsMaskHigh & 0x20) != 0 ? false : materializationSupportsLongRecording, 
                (defaultsMaskHigh & 0x40) != 0 ? null : materializationMaxDurationMs, 
                (defaultsMaskHigh & 0x80) != 0 ? false : recordingSessionIdentityEnabled, 
                (defaultsMaskHigh & 0x100) != 0 ? EmptySet.INSTANCE : recordingSessionIdentityFields, 
                (defaultsMaskHigh & 0x200) != 0 ? EmptySet.INSTANCE : sourceIdentityRequiredForMediaTypes, 
                (defaultsMaskHigh & 0x400) != 0 ? EmptySet.INSTANCE : sourceIdentityOptionalForMediaTypes
        );
    }

    // True only when the server advertises exactly the contract needed for segmented long-recording uploads.
    public final boolean isSegmentedUploadEligible() {
        // Checked first, so a stale or tombstoned snapshot is rejected before any nested value is
        // touched.
        if (!this.fresh || this.negativeTombstone) {
            return false;
        }
        // All three version strings must equal their expected literals exactly; there is no
        // compatibility range, so any other version makes the snapshot ineligible.
        if (!ColorFactory.areEqual(this.apiVersion, "v1") || 
            !ColorFactory.areEqual(this.contractVersion, "2026-08-30") || 
            !ColorFactory.areEqual(this.mediaContractVersion, "4")) {
            return false;
        }
        
        // An empty collection returns false at once; otherwise the loop returns false when the
        // iterator runs out and breaks on the first entry whose normalized form equals the
        // normalized Ogg Opus type. Matching depends on MediaContract.normalize rather than raw
        // string equality. Example: a set whose single entry normalizes to something else exhausts
        // the iterator after one step and returns false.
        Iterable acceptedMediaTypes = this.acceptedMediaTypes;
        if (acceptedMediaTypes instanceof Collection && ((Collection) acceptedMediaTypes).isEmpty()) {
            return false;
        }
        // Each element is cast to String, so a non-String element throws ClassCastException
        // instead of being skipped.
        Iterator iterator = acceptedMediaTypes.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return false;
            }
            // The expected type is a separate literal in each membership loop and in the
            // required-set check, so changing it means editing every occurrence.
            if (MediaContract.normalize((String) iterator.next()).equals(MediaContract.normalize("audio/ogg; codecs=opus"))) {
                break;
            }
        }
        
        // The same membership test for the upload set, which the constructor does not null-check,
        // so it must be non-null by this point.
        Iterable uploadAcceptedMediaTypes = this.uploadAcceptedMediaTypes;
        if (uploadAcceptedMediaTypes instanceof Collection && ((Collection) uploadAcceptedMediaTypes).isEmpty()) {
            return false;
        }
        Iterator iterator1 = uploadAcceptedMediaTypes.iterator();
        while (true) {
            if (!iterator1.hasNext()) {
                return false;
            }
            if (MediaContract.normalize((String) iterator1.next()).equals(MediaContract.normalize("audio/ogg; codecs=opus"))) {
                break;
            }
        }
        
        // Third repetition, for supportedMediaTypes; all three sets must each contain the Ogg Opus
        // type on their own.
        Iterable supportedMediaTypes = this.supportedMediaTypes;
        if (supportedMediaTypes instanceof Collection && ((Collection) supportedMediaTypes).isEmpty()) {
            return false;
        }
        Iterator iterator2 = supportedMediaTypes.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                return false;
            }
            if (MediaContract.normalize((String) iterator2.next()).equals(MediaContract.normalize("audio/ogg; codecs=opus"))) {
                break;
            }
        }

        // Client upload must be both the advertised mode and marked production ready; either alone
        // returns false.
        if (!ColorFactory.areEqual(this.clientUploadMode, "CLIENT_UPLOAD") || !this.clientUploadProductionReady) {
            return false;
        }
        // The limit must be exactly 43200000 ms; null, a smaller value or a larger one such as
        // 86400000 all fail.
        if (this.uploadMaxDurationMs == null || this.uploadMaxDurationMs.longValue() != 43200000L) {
            return false;
        }
        // The file size only needs to be present and positive; the mutual-exclusion and
        // session-identity flags must both be true, and the session field set must equal
        // MediaContract.RECORDING_SESSION_IDENTITY_FIELDS as a whole.
        if (this.uploadMaxFileSizeBytes == null || 
            this.uploadMaxFileSizeBytes.longValue() <= 0L || 
            !this.artifactIdentityMutuallyExclusive || 
            !this.recordingSessionIdentityEnabled || 
            !ColorFactory.areEqual(this.recordingSessionIdentityFields, MediaContract.RECORDING_SESSION_IDENTITY_FIELDS)) {
            return false;
        }

        // Normalizing into a LinkedHashSet collapses entries that normalize to the same string, so
        // equality with a one-element set means there is at least one entry and every entry
        // normalizes to the Ogg Opus type. An empty source set gives an empty set and fails; any
        // entry that normalizes elsewhere also fails.
        Collection requiredMediaTypes = new LinkedHashSet<>();
        for (String mediaType : (Iterable<String>) this.sourceIdentityRequiredForMediaTypes) {
            requiredMediaTypes.add(MediaContract.normalize(mediaType));
        }
        // LinkedHashSet.equals follows the Set contract, so the insertion order of the source set
        // never affects the result.
        if (!requiredMediaTypes.equals(SetFactory.setOfSingle(MediaContract.normalize("audio/ogg; codecs=opus")))) {
            return false;
        }

        // The same exact-set test for the optional list, which must reduce to audio/mp4 alone;
        // with the required set pinned to Ogg Opus only, no normalized type can sit in both sets
        // and still pass.
        Collection optionalMediaTypes = new LinkedHashSet<>();
        for (String mediaType : (Iterable<String>) this.sourceIdentityOptionalForMediaTypes) {
            optionalMediaTypes.add(MediaContract.normalize(mediaType));
        }
        if (!optionalMediaTypes.equals(SetFactory.setOfSingle(MediaContract.normalize("audio/mp4")))) {
            return false;
        }

        // The identity capability must be present and enabled and carry the expected identity
        // version, field set and single source profile; the session codecs, selection modes and
        // default mode must agree with it. identityVersion, fields, sourceProfiles,
        // acceptedSessionCodecs and supportedArtifactSelectionModes are dereferenced directly, so
        // each must be non-null whenever this check is reached.
        SourceArtifactIdentityCapability identityCapability = this.sourceArtifactIdentityCapability;
        if (identityCapability == null || 
            !identityCapability.enabled || 
            !identityCapability.identityVersion.equals("pnote-stopped-card-file-v1") || 
            !identityCapability.fields.equals(MediaContract.SOURCE_ARTIFACT_IDENTITY_FIELDS) || 
            !identityCapability.sourceProfiles.equals(SetFactory.setOfSingle("pnote-opus-v1")) || 
            !this.acceptedSessionCodecs.contains("pnote-opus-v1") || 
            !this.supportedArtifactSelectionModes.contains("CLIENT_UPLOAD") || 
            !ColorFactory.areEqual(this.defaultArtifactSelectionMode, "CLIENT_UPLOAD")) {
            return false;
        }

        // A missing long-recording capability ends the check here with false.
        LongRecordingCapability longRecording = this.longRecording;
        if (longRecording == null) {
            return false;
        }
        // Both parts are read before the field checks below and later dereferenced without guards,
        // so each must be non-null when those checks run.
        LongRecordingProcessingCapability processing = longRecording.processing;
        LongRecordingSegment segment = longRecording.segment;
        // The long-recording maximum must also be exactly 43200000 ms, the same value required of
        // uploadMaxDurationMs, so the two limits agree.
        if (!longRecording.policyVersion.equals("server-natural-silence-v1") || 
            !longRecording.state.equals("enabled") || 
            !longRecording.enabled || 
            longRecording.maxRecordingDurationMs != 43200000L) {
            return false;
        }

        // The same membership loop as for the top-level sets, applied to the long-recording media
        // types.
        Iterable longRecordingMediaTypes = (Iterable) longRecording.acceptedMediaTypes;
        if (longRecordingMediaTypes instanceof Collection && ((Collection) longRecordingMediaTypes).isEmpty()) {
            return false;
        }
        Iterator iterator3 = longRecordingMediaTypes.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                return false;
            }
            if (MediaContract.normalize((String) iterator3.next()).equals(MediaContract.normalize("audio/ogg; codecs=opus"))) {
                break;
            }
        }

        // Segment geometry is fixed: a hard maximum of 7200000 ms (two hours), a cut search window
        // from 6600000 to 7200000 ms, which is the last 600000 ms before the hard boundary, 2000
        // ms of context on each side, and the hard-boundary fallback enabled. Processing must
        // allow exactly two parallel segments per recording, with timeline restoration, overlap
        // deduplication and the named reconciliation scheme.
        if (!(segment.getHardMaxDurationMs() == 7200000L && 
              segment.getPreferredCutSearchStartMs() == 6600000L && 
              segment.getCutSearchEndMs() == 7200000L && 
              segment.getContextPerSideMs() == 2000L && 
              segment.getSilenceSelection().equals("ranked-before-hard-boundary") && 
              segment.getHardBoundaryFallback() && 
              processing.strategy.equals("server-segmented-v1") && 
              processing.maxParallelSegmentsPerRecording == 2 && 
              processing.timelineRestoration && 
              processing.overlapDeduplication && 
              processing.speakerReconciliation.equals("overlap-evidence-v1"))) {
            return false;
        }

        // The projection must restate the long-recording values: its enabled flag, state, policy
        // version, strategy, segment maximum, cut search start and parallelism are each compared
        // with the value already fixed above, so its maximum segment duration must also be
        // 7200000. A null projection returns false, and this final conjunction is the method's
        // only path to true.
        SegmentedTranscriptionCapability projection = this.segmentedTranscriptionProjection;
        return projection != null && 
               projection.getEnabled() == longRecording.enabled && 
               projection.getState().equals(longRecording.state) && 
               ColorFactory.areEqual(projection.getPolicyVersion(), longRecording.policyVersion) && 
               projection.getStrategy().equals(processing.strategy) && 
               projection.getMaxSegmentDurationMs() == segment.getHardMaxDurationMs() && 
               projection.getPreferredCutSearchStartMs() == segment.getPreferredCutSearchStartMs() && 
               projection.getMaxParallelSegmentsPerRecording() == processing.maxParallelSegmentsPerRecording;
    }

    /**
     * Rebuilds a snapshot from source, carrying every field over by reference except fresh and
     * negativeTombstone. With bit 0x4000000 of defaultsMask set, source.fresh is kept; clear,
     * fresh becomes false. With bit 0x8000000 set, source.negativeTombstone is kept; clear, the
     * negativeTombstone argument is used. Example: mask 0 with argument true yields fresh false
     * and negativeTombstone true, a snapshot that isSegmentedUploadEligible always rejects. No
     * other mask bits are read.
     */
    public static CardMediaCapabilities copyWithOverrides(CardMediaCapabilities source, boolean negativeTombstone, int defaultsMask) {
        String apiVersion = source.apiVersion;
        String contractVersion = source.contractVersion;
        String mediaContractVersion = source.mediaContractVersion;
        Set acceptedMediaTypes = source.acceptedMediaTypes;
        Set uploadAcceptedMediaTypes = source.uploadAcceptedMediaTypes;
        Set supportedMediaTypes = source.supportedMediaTypes;
        Set features = source.features;
        Set stableErrorCodes = source.stableErrorCodes;
        Set acceptedSessionCodecs = source.acceptedSessionCodecs;
        OggOpusProfile oggProfile = source.oggProfile;
        Set artifactIdentityFields = source.artifactIdentityFields;
        boolean artifactIdentityRequired = source.artifactIdentityRequired;
        UploadArtifactIdentity uploadArtifactIdentity = source.uploadArtifactIdentity;
        Set supportedArtifactSelectionModes = source.supportedArtifactSelectionModes;
        String defaultArtifactSelectionMode = source.defaultArtifactSelectionMode;
        Long singleArtifactMaxDurationMs = source.singleArtifactMaxDurationMs;
        Integer workerGeneration = source.workerGeneration;
        String workerFenceState = source.workerFenceState;
        boolean newMediaClaimsFenced = source.newMediaClaimsFenced;
        String materializationState = source.materializationState;
        boolean materializationAvailable = source.materializationAvailable;
        String materializationPackagerVersion = source.materializationPackagerVersion;
        Integer materializationCanaryPercent = source.materializationCanaryPercent;
        String materializationUnavailableReason = source.materializationUnavailableReason;
        String materializationPartialSessions = source.materializationPartialSessions;
        Instant observedAt = source.observedAt;
        boolean freshValue = (defaultsMask & 0x4000000) != 0 ? source.fresh : false;
        boolean negativeTombstoneValue = (defaultsMask & 0x8000000) != 0 ? source.negativeTombstone : negativeTombstone;
        Long uploadMaxDurationMs = source.uploadMaxDurationMs;
        Long uploadMaxFileSizeBytes = source.uploadMaxFileSizeBytes;
        String clientUploadMode = source.clientUploadMode;
        boolean clientUploadProductionReady = source.clientUploadProductionReady;
        SourceArtifactIdentityCapability sourceArtifactIdentityCapability = source.sourceArtifactIdentityCapability;
        boolean artifactIdentityMutuallyExclusive = source.artifactIdentityMutuallyExclusive;
        LongRecordingCapability longRecording = source.longRecording;
        SegmentedTranscriptionCapability segmentedTranscriptionProjection = source.segmentedTranscriptionProjection;
        boolean materializationProductionReady = source.materializationProductionReady;
        boolean materializationSupportsLongRecording = source.materializationSupportsLongRecording;
        Long materializationMaxDurationMs = source.materializationMaxDurationMs;
        boolean recordingSessionIdentityEnabled = source.recordingSessionIdentityEnabled;
        Set recordingSessionIdentityFields = source.recordingSessionIdentityFields;
        Set sourceIdentityRequiredForMediaTypes = source.sourceIdentityRequiredForMediaTypes;
        Set sourceIdentityOptionalForMediaTypes = source.sourceIdentityOptionalForMediaTypes;

        // These fifteen checks cover more than the constructor's six, so a source with a null
        // version string, upload or supported media set, codec set, identity field set,
        // selection-mode set or observedAt throws NullPointerException here although the
        // constructor accepted it.
        apiVersion.getClass();
        contractVersion.getClass();
        mediaContractVersion.getClass();
        acceptedMediaTypes.getClass();
        uploadAcceptedMediaTypes.getClass();
        supportedMediaTypes.getClass();
        features.getClass();
        stableErrorCodes.getClass();
        acceptedSessionCodecs.getClass();
        artifactIdentityFields.getClass();
        supportedArtifactSelectionModes.getClass();
        observedAt.getClass();
        recordingSessionIdentityFields.getClass();
        sourceIdentityRequiredForMediaTypes.getClass();
        sourceIdentityOptionalForMediaTypes.getClass();
        
        // The copy shares the source's set and nested object instances; the full constructor
        // repeats its own six null checks on the way.
        return new CardMediaCapabilities(
                apiVersion, contractVersion, mediaContractVersion, acceptedMediaTypes, uploadAcceptedMediaTypes,
                supportedMediaTypes, features, stableErrorCodes, acceptedSessionCodecs, oggProfile,
                artifactIdentityFields, artifactIdentityRequired, uploadArtifactIdentity, supportedArtifactSelectionModes,
                defaultArtifactSelectionMode, singleArtifactMaxDurationMs, workerGeneration, workerFenceState,
                newMediaClaimsFenced, materializationState, materializationAvailable, materializationPackagerVersion,
                materializationCanaryPercent, materializationUnavailableReason, materializationPartialSessions,
                observedAt, freshValue, negativeTombstoneValue, uploadMaxDurationMs, uploadMaxFileSizeBytes,
                clientUploadMode, clientUploadProductionReady, sourceArtifactIdentityCapability, artifactIdentityMutuallyExclusive,
                longRecording, segmentedTranscriptionProjection, materializationProductionReady, materializationSupportsLongRecording,
                materializationMaxDurationMs, recordingSessionIdentityEnabled, recordingSessionIdentityFields,
                sourceIdentityRequiredForMediaTypes, sourceIdentityOptionalForMediaTypes
        );
    }

    /**
     * Compares all 43 fields in declaration order, reference values through ColorFactory.areEqual
     * and booleans with ==, and stops at the first mismatch. A field added to hashCode but not
     * here would let equal snapshots hash differently, so both methods must change together.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardMediaCapabilities)) {
            return false;
        }
        CardMediaCapabilities that = (CardMediaCapabilities) other;
        
        return ColorFactory.areEqual(this.apiVersion, that.apiVersion) &&
               ColorFactory.areEqual(this.contractVersion, that.contractVersion) &&
               ColorFactory.areEqual(this.mediaContractVersion, that.mediaContractVersion) &&
               ColorFactory.areEqual(this.acceptedMediaTypes, that.acceptedMediaTypes) &&
               ColorFactory.areEqual(this.uploadAcceptedMediaTypes, that.uploadAcceptedMediaTypes) &&
               ColorFactory.areEqual(this.supportedMediaTypes, that.supportedMediaTypes) &&
               ColorFactory.areEqual(this.features, that.features) &&
               ColorFactory.areEqual(this.stableErrorCodes, that.stableErrorCodes) &&
               ColorFactory.areEqual(this.acceptedSessionCodecs, that.acceptedSessionCodecs) &&
               ColorFactory.areEqual(this.oggProfile, that.oggProfile) &&
               ColorFactory.areEqual(this.artifactIdentityFields, that.artifactIdentityFields) &&
               this.artifactIdentityRequired == that.artifactIdentityRequired &&
               ColorFactory.areEqual(this.uploadArtifactIdentity, that.uploadArtifactIdentity) &&
               ColorFactory.areEqual(this.supportedArtifactSelectionModes, that.supportedArtifactSelectionModes) &&
               ColorFactory.areEqual(this.defaultArtifactSelectionMode, that.defaultArtifactSelectionMode) &&
               ColorFactory.areEqual(this.singleArtifactMaxDurationMs, that.singleArtifactMaxDurationMs) &&
               ColorFactory.areEqual(this.workerGeneration, that.workerGeneration) &&
               ColorFactory.areEqual(this.workerFenceState, that.workerFenceState) &&
               this.newMediaClaimsFenced == that.newMediaClaimsFenced &&
               ColorFactory.areEqual(this.materializationState, that.materializationState) &&
               this.materializationAvailable == that.materializationAvailable &&
               ColorFactory.areEqual(this.materializationPackagerVersion, that.materializationPackagerVersion) &&
               ColorFactory.areEqual(this.materializationCanaryPercent, that.materializationCanaryPercent) &&
               ColorFactory.areEqual(this.materializationUnavailableReason, that.materializationUnavailableReason) &&
               ColorFactory.areEqual(this.materializationPartialSessions, that.materializationPartialSessions) &&
               ColorFactory.areEqual(this.observedAt, that.observedAt) &&
               this.fresh == that.fresh &&
               this.negativeTombstone == that.negativeTombstone &&
               ColorFactory.areEqual(this.uploadMaxDurationMs, that.uploadMaxDurationMs) &&
               ColorFactory.areEqual(this.uploadMaxFileSizeBytes, that.uploadMaxFileSizeBytes) &&
               ColorFactory.areEqual(this.clientUploadMode, that.clientUploadMode) &&
               this.clientUploadProductionReady == that.clientUploadProductionReady &&
               ColorFactory.areEqual(this.sourceArtifactIdentityCapability, that.sourceArtifactIdentityCapability) &&
               this.artifactIdentityMutuallyExclusive == that.artifactIdentityMutuallyExclusive &&
               ColorFactory.areEqual(this.longRecording, that.longRecording) &&
               ColorFactory.areEqual(this.segmentedTranscriptionProjection, that.segmentedTranscriptionProjection) &&
               this.materializationProductionReady == that.materializationProductionReady &&
               this.materializationSupportsLongRecording == that.materializationSupportsLongRecording &&
               ColorFactory.areEqual(this.materializationMaxDurationMs, that.materializationMaxDurationMs) &&
               this.recordingSessionIdentityEnabled == that.recordingSessionIdentityEnabled &&
               ColorFactory.areEqual(this.recordingSessionIdentityFields, that.recordingSessionIdentityFields) &&
               ColorFactory.areEqual(this.sourceIdentityRequiredForMediaTypes, that.sourceIdentityRequiredForMediaTypes) &&
               ColorFactory.areEqual(this.sourceIdentityOptionalForMediaTypes, that.sourceIdentityOptionalForMediaTypes);
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order into one running value with multiplier 31, using
        // HashCombiner and StringHelper for some steps and inline (result + hash) * 31 for
        // nullable fields. apiVersion, observedAt and the last set are hashed directly, without
        // null guards.
        int result = this.apiVersion.hashCode() * 31;
        result = HashCombiner.combine(this.contractVersion, result, 31);
        result = HashCombiner.combine(this.mediaContractVersion, result, 31);
        result = StringHelper.combineObjectHash(this.acceptedMediaTypes, result, 31);
        result = StringHelper.combineObjectHash(this.uploadAcceptedMediaTypes, result, 31);
        result = StringHelper.combineObjectHash(this.supportedMediaTypes, result, 31);
        result = StringHelper.combineObjectHash(this.features, result, 31);
        result = StringHelper.combineObjectHash(this.stableErrorCodes, result, 31);
        result = StringHelper.combineObjectHash(this.acceptedSessionCodecs, result, 31);
        
        // A nullable reference contributes 0 when null before the multiply by 31, so a null and a
        // value whose hash is 0 give the same step.
        int oggProfileHash = this.oggProfile == null ? 0 : this.oggProfile.hashCode();
        result = (result + oggProfileHash) * 31;
        result = StringHelper.combineBooleanHash(StringHelper.combineObjectHash(this.artifactIdentityFields, result, 31), 31, this.artifactIdentityRequired);
        
        int uploadIdentityHash = this.uploadArtifactIdentity == null ? 0 : this.uploadArtifactIdentity.hashCode();
        result = (result + uploadIdentityHash) * 31;
        result = StringHelper.combineObjectHash(this.supportedArtifactSelectionModes, result, 31);
        
        int defaultSelectionHash = this.defaultArtifactSelectionMode == null ? 0 : this.defaultArtifactSelectionMode.hashCode();
        result = (result + defaultSelectionHash) * 31;
        
        int singleMaxHash = this.singleArtifactMaxDurationMs == null ? 0 : this.singleArtifactMaxDurationMs.hashCode();
        result = (result + singleMaxHash) * 31;
        
        int workerGenHash = this.workerGeneration == null ? 0 : this.workerGeneration.hashCode();
        result = (result + workerGenHash) * 31;
        
        int workerFenceHash = this.workerFenceState == null ? 0 : this.workerFenceState.hashCode();
        result = StringHelper.combineBooleanHash((result + workerFenceHash) * 31, 31, this.newMediaClaimsFenced);
        
        int matStateHash = this.materializationState == null ? 0 : this.materializationState.hashCode();
        result = StringHelper.combineBooleanHash((result + matStateHash) * 31, 31, this.materializationAvailable);
        
        int matPackageHash = this.materializationPackagerVersion == null ? 0 : this.materializationPackagerVersion.hashCode();
        result = (result + matPackageHash) * 31;
        
        int matCanaryHash = this.materializationCanaryPercent == null ? 0 : this.materializationCanaryPercent.hashCode();
        result = (result + matCanaryHash) * 31;
        
        int matUnavailableHash = this.materializationUnavailableReason == null ? 0 : this.materializationUnavailableReason.hashCode();
        result = (result + matUnavailableHash) * 31;
        
        int matPartialHash = this.materializationPartialSessions == null ? 0 : this.materializationPartialSessions.hashCode();
        result = (result + matPartialHash) * 31;
        // observedAt is hashed without a null guard, matching the non-null check copyWithOverrides
        // applies to it; fresh and negativeTombstone then follow as two boolean steps.
        result = StringHelper.combineBooleanHash(StringHelper.combineBooleanHash((this.observedAt.hashCode() + result) * 31, 31, this.fresh), 31, this.negativeTombstone);
        
        int uploadMaxHash = this.uploadMaxDurationMs == null ? 0 : this.uploadMaxDurationMs.hashCode();
        result = (result + uploadMaxHash) * 31;
        
        int uploadSizeHash = this.uploadMaxFileSizeBytes == null ? 0 : this.uploadMaxFileSizeBytes.hashCode();
        result = (result + uploadSizeHash) * 31;
        
        int clientModeHash = this.clientUploadMode == null ? 0 : this.clientUploadMode.hashCode();
        result = StringHelper.combineBooleanHash((result + clientModeHash) * 31, 31, this.clientUploadProductionReady);
        
        int sourceIdentityHash = this.sourceArtifactIdentityCapability == null ? 0 : this.sourceArtifactIdentityCapability.hashCode();
        result = StringHelper.combineBooleanHash((result + sourceIdentityHash) * 31, 31, this.artifactIdentityMutuallyExclusive);
        
        int longRecHash = this.longRecording == null ? 0 : this.longRecording.hashCode();
        result = (result + longRecHash) * 31;
        
        int segProjHash = this.segmentedTranscriptionProjection == null ? 0 : this.segmentedTranscriptionProjection.hashCode();
        result = StringHelper.combineBooleanHash(StringHelper.combineBooleanHash((segProjHash + result) * 31, 31, this.materializationProductionReady), 31, this.materializationSupportsLongRecording);
        
        int matDurHash = this.materializationMaxDurationMs == null ? 0 : this.materializationMaxDurationMs.hashCode();
        result = StringHelper.combineBooleanHash((result + matDurHash) * 31, 31, this.recordingSessionIdentityEnabled);
        
        result = StringHelper.combineObjectHash(this.recordingSessionIdentityFields, result, 31);
        result = StringHelper.combineObjectHash(this.sourceIdentityRequiredForMediaTypes, result, 31);
        
        // The final field is added without a trailing multiplication by 31, which closes the
        // chain; a new field appended after it needs its own multiply step before this addition.
        return this.sourceIdentityOptionalForMediaTypes.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Renders every field as name=value in declaration order inside
        // CardMediaCapabilities(...); StringBuilder.append prints a null reference as null instead
        // of throwing, so snapshots with missing values still render.
        StringBuilder sb = new StringBuilder("CardMediaCapabilities(apiVersion=");
        sb.append(this.apiVersion);
        sb.append(", contractVersion=");
        sb.append(this.contractVersion);
        sb.append(", mediaContractVersion=");
        sb.append(this.mediaContractVersion);
        sb.append(", acceptedMediaTypes=");
        sb.append(this.acceptedMediaTypes);
        sb.append(", uploadAcceptedMediaTypes=");
        sb.append(this.uploadAcceptedMediaTypes);
        sb.append(", supportedMediaTypes=");
        sb.append(this.supportedMediaTypes);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", stableErrorCodes=");
        sb.append(this.stableErrorCodes);
        sb.append(", acceptedSessionCodecs=");
        sb.append(this.acceptedSessionCodecs);
        sb.append(", oggProfile=");
        sb.append(this.oggProfile);
        sb.append(", artifactIdentityFields=");
        sb.append(this.artifactIdentityFields);
        sb.append(", artifactIdentityRequired=");
        sb.append(this.artifactIdentityRequired);
        sb.append(", uploadArtifactIdentity=");
        sb.append(this.uploadArtifactIdentity);
        sb.append(", supportedArtifactSelectionModes=");
        sb.append(this.supportedArtifactSelectionModes);
        sb.append(", defaultArtifactSelectionMode=");
        sb.append(this.defaultArtifactSelectionMode);
        sb.append(", singleArtifactMaxDurationMs=");
        sb.append(this.singleArtifactMaxDurationMs);
        sb.append(", workerGeneration=");
        sb.append(this.workerGeneration);
        sb.append(", workerFenceState=");
        sb.append(this.workerFenceState);
        sb.append(", newMediaClaimsFenced=");
        sb.append(this.newMediaClaimsFenced);
        sb.append(", materializationState=");
        sb.append(this.materializationState);
        sb.append(", materializationAvailable=");
        sb.append(this.materializationAvailable);
        sb.append(", materializationPackagerVersion=");
        sb.append(this.materializationPackagerVersion);
        sb.append(", materializationCanaryPercent=");
        sb.append(this.materializationCanaryPercent);
        sb.append(", materializationUnavailableReason=");
        sb.append(this.materializationUnavailableReason);
        sb.append(", materializationPartialSessions=");
        sb.append(this.materializationPartialSessions);
        sb.append(", observedAt=");
        sb.append(this.observedAt);
        sb.append(", fresh=");
        sb.append(this.fresh);
        sb.append(", negativeTombstone=");
        sb.append(this.negativeTombstone);
        sb.append(", uploadMaxDurationMs=");
        sb.append(this.uploadMaxDurationMs);
        sb.append(", uploadMaxFileSizeBytes=");
        sb.append(this.uploadMaxFileSizeBytes);
        sb.append(", clientUploadMode=");
        sb.append(this.clientUploadMode);
        sb.append(", clientUploadProductionReady=");
        sb.append(this.clientUploadProductionReady);
        sb.append(", sourceArtifactIdentityCapability=");
        sb.append(this.sourceArtifactIdentityCapability);
        sb.append(", artifactIdentityMutuallyExclusive=");
        sb.append(this.artifactIdentityMutuallyExclusive);
        sb.append(", longRecording=");
        sb.append(this.longRecording);
        sb.append(", segmentedTranscriptionProjection=");
        sb.append(this.segmentedTranscriptionProjection);
        sb.append(", materializationProductionReady=");
        sb.append(this.materializationProductionReady);
        sb.append(", materializationSupportsLongRecording=");
        sb.append(this.materializationSupportsLongRecording);
        sb.append(", materializationMaxDurationMs=");
        sb.append(this.materializationMaxDurationMs);
        sb.append(", recordingSessionIdentityEnabled=");
        sb.append(this.recordingSessionIdentityEnabled);
        sb.append(", recordingSessionIdentityFields=");
        sb.append(this.recordingSessionIdentityFields);
        sb.append(", sourceIdentityRequiredForMediaTypes=");
        sb.append(this.sourceIdentityRequiredForMediaTypes);
        sb.append(", sourceIdentityOptionalForMediaTypes=");
        sb.append(this.sourceIdentityOptionalForMediaTypes);
        sb.append(")");
        return sb.toString();
    }
}
