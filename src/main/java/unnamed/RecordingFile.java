/*
 * Holds one record as 43 final fields of strings, instants, longs, ints, flags, a list and a map.
 * The primary constructor null-checks three fields and stores every argument. The mask constructor
 * fills type defaults for parameters whose bit is set, and copy$default builds a changed copy that
 * keeps the original's value wherever a bit is set. equals, hashCode and toString each walk all 43
 * fields in declaration order, so two records are equal only when every value matches.
 * isMarkedAsSelf reads speakerIdentity to test a single speaker id.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class RecordingFile {
    /**
     * Must be non-null: hashCode calls id.hashCode() directly and copy$default rejects a null id,
     * though the primary constructor does not check it.
     */
    public final String id;
    /**
     * Null-checked by the primary constructor; the mask constructor has no default for it, so it
     * always comes from the arguments.
     */
    public final String displayName;
    /**
     * May be null; hashCode counts a null as 0, and the mask constructor has no default for it.
     */
    public final String localUri;
    /**
     * copy$default rejects a null mimeType, and hashCode hands it to combineString.
     */
    public final String mimeType;
    public final long bytes;
    public final long durationSeconds;
    /**
     * Needs to be non-null for hashCode, which calls createdAt.hashCode(), and for copy$default's
     * checks.
     */
    public final Instant createdAt;
    /**
     * Defaults to null under mask0 bit 128.
     */
    public final Instant recordedEndedAt;
    /**
     * source and transferState are compared by reference in equals and hashed without a null
     * guard, so both must be set.
     */
    public final CardSource source;
    public final TranscodeStatus transferState;
    /**
     * Defaults to null under mask0 bit 1024.
     */
    public final String transcript;
    /**
     * Never null once built: the constructor checks it, and the mask constructor substitutes
     * EmptyList under bit 2048. The list is stored by reference, not copied.
     */
    public final List segments;
    /**
     * Same rule as segments, with EmptyMap under bit 4096.
     */
    public final Map speakerLabels;
    /**
     * Defaults to 0 under bit 8192; equals compares it by value.
     */
    public final long speakerLabelsRevision;
    /**
     * Read by isMarkedAsSelf; when it is null, no speaker counts as marked. Defaults to null under
     * bit 16384.
     */
    public final SpeakerIdentity speakerIdentity;
    /**
     * remoteAudioUrl, uploadId and transcriptionTaskId default to null under bits 32768, 65536 and
     * 131072.
     */
    public final String remoteAudioUrl;
    public final String uploadId;
    public final String transcriptionTaskId;
    /**
     * uploadedBytes and uploadAttempt default to 0 under bits 262144 and 524288.
     */
    public final long uploadedBytes;
    public final int uploadAttempt;
    /**
     * lastErrorCode, lastErrorMessage, stateUpdatedAt and originCardFileName default to null under
     * bits 1048576, 2097152, 4194304 and 8388608.
     */
    public final String lastErrorCode;
    public final String lastErrorMessage;
    public final Instant stateUpdatedAt;
    public final String originCardFileName;
    /**
     * The four fields from isFavorite to pendingFavoriteSync default to false or 0 under bits
     * 16777216, 33554432, 67108864 and 134217728.
     */
    public final boolean isFavorite;
    public final long contentRevision;
    public final boolean pendingTitleSync;
    public final boolean pendingFavoriteSync;
    /**
     * checksumSha256, mediaContractVersion and sourceArtifactIdentity default to null under bits
     * 268435456, 536870912 and 1073741824.
     */
    public final String checksumSha256;
    public final String mediaContractVersion;
    public final SourceArtifactIdentity sourceArtifactIdentity;
    /**
     * The last field governed by mask0, through its sign bit; every later field uses mask1.
     */
    public final Instant sourceDownloadCompletedAt;
    /**
     * This instant and the three fields after it, up to artifactPath, default to null under mask1
     * bits 1, 2, 4, 8 and 16 in turn.
     */
    public final Instant verificationStartedAt;
    public final Instant verificationCompletedAt;
    public final Instant artifactPathSelectedAt;
    public final Instant uploadStartedAt;
    public final String artifactPath;
    public final String compatibilityReasonCode;
    /**
     * The four counters default to 0 under mask1 bits 64, 128, 256 and 512.
     */
    public final int compatibilityAttemptCount;
    public final int pcmFileCount;
    public final int opusDecoderCallCount;
    public final int aacEncoderCallCount;
    /**
     * Final field: mask1 bit 1024 defaults it to null, and hashCode adds its hash without a
     * trailing multiply.
     */
    public final String uploadInitializationIdempotencyKey;

    /**
     * Stores every argument unchanged; segments and speakerLabels keep the caller's objects, so
     * later changes to those objects show through this record and its hash.
     */
    public RecordingFile(String recordingId, String displayName, String localUri, String mimeType, long bytes,
            long durationSeconds, Instant createdAt, Instant recordedEndedAt, CardSource source,
            TranscodeStatus transferState, String transcript, List segments, Map speakerLabels,
            long speakerLabelsRevision, SpeakerIdentity speakerIdentity, String remoteAudioUrl, String uploadId,
            String transcriptionTaskId, long uploadedBytes, int uploadAttempt, String lastErrorCode,
            String lastErrorMessage, Instant stateUpdatedAt, String originCardFileName, boolean isFavorite,
            long contentRevision, boolean pendingTitleSync, boolean pendingFavoriteSync, String checksumSha256,
            String mediaContractVersion, SourceArtifactIdentity sourceArtifactIdentity,
            Instant sourceDownloadCompletedAt, Instant verificationStartedAt, Instant verificationCompletedAt,
            Instant artifactPathSelectedAt, Instant uploadStartedAt, String artifactPath,
            String compatibilityReasonCode, int compatibilityAttemptCount, int pcmFileCount,
            int opusDecoderCallCount, int aacEncoderCallCount, String uploadInitializationIdempotencyKey) {
        // null checks on the non-null properties
        displayName.getClass();
        segments.getClass();
        speakerLabels.getClass();
        // Only displayName, segments and speakerLabels are checked, and a null among them fails
        // with NullPointerException from getClass. Every other field is stored even when null.
        this.id = recordingId;
        this.displayName = displayName;
        this.localUri = localUri;
        this.mimeType = mimeType;
        this.bytes = bytes;
        this.durationSeconds = durationSeconds;
        this.createdAt = createdAt;
        this.recordedEndedAt = recordedEndedAt;
        this.source = source;
        this.transferState = transferState;
        this.transcript = transcript;
        this.segments = segments;
        this.speakerLabels = speakerLabels;
        this.speakerLabelsRevision = speakerLabelsRevision;
        this.speakerIdentity = speakerIdentity;
        this.remoteAudioUrl = remoteAudioUrl;
        this.uploadId = uploadId;
        this.transcriptionTaskId = transcriptionTaskId;
        this.uploadedBytes = uploadedBytes;
        this.uploadAttempt = uploadAttempt;
        this.lastErrorCode = lastErrorCode;
        this.lastErrorMessage = lastErrorMessage;
        this.stateUpdatedAt = stateUpdatedAt;
        this.originCardFileName = originCardFileName;
        this.isFavorite = isFavorite;
        this.contentRevision = contentRevision;
        this.pendingTitleSync = pendingTitleSync;
        this.pendingFavoriteSync = pendingFavoriteSync;
        this.checksumSha256 = checksumSha256;
        this.mediaContractVersion = mediaContractVersion;
        this.sourceArtifactIdentity = sourceArtifactIdentity;
        this.sourceDownloadCompletedAt = sourceDownloadCompletedAt;
        this.verificationStartedAt = verificationStartedAt;
        this.verificationCompletedAt = verificationCompletedAt;
        this.artifactPathSelectedAt = artifactPathSelectedAt;
        this.uploadStartedAt = uploadStartedAt;
        this.artifactPath = artifactPath;
        this.compatibilityReasonCode = compatibilityReasonCode;
        this.compatibilityAttemptCount = compatibilityAttemptCount;
        this.pcmFileCount = pcmFileCount;
        this.opusDecoderCallCount = opusDecoderCallCount;
        this.aacEncoderCallCount = aacEncoderCallCount;
        this.uploadInitializationIdempotencyKey = uploadInitializationIdempotencyKey;
    }

    // Bits set in mask0 / mask1 select the default value of the matching parameter.
    public RecordingFile(String recordingId, String displayName, String localUri, String mimeType, long bytes, long durationSeconds, Instant createdAt, Instant recordedEndedAt, CardSource source, TranscodeStatus transferState, String transcript, ArrayList segments, Map speakerLabels, long speakerLabelsRevision, SpeakerIdentity speakerIdentity, String remoteAudioUrl, String uploadId, String transcriptionTaskId, long uploadedBytes, int uploadAttempt, String lastErrorCode, String lastErrorMessage, Instant stateUpdatedAt, String originCardFileName, boolean isFavorite, long contentRevision, boolean pendingTitleSync, boolean pendingFavoriteSync, String checksumSha256, String mediaContractVersion, SourceArtifactIdentity sourceArtifactIdentity, Instant sourceDownloadCompletedAt, Instant verificationStartedAt, Instant verificationCompletedAt, Instant artifactPathSelectedAt, Instant uploadStartedAt, String artifactPath, String compatibilityReasonCode, int compatibilityAttemptCount, int pcmFileCount, int opusDecoderCallCount, int aacEncoderCallCount, String uploadInitializationIdempotencyKey,
            int mask0, int mask1) {
        // For example, mask0 = 1152 (128 + 1024) with mask1 = 0 yields a null recordedEndedAt and
        // transcript and keeps every other argument. Bits 1 to 64, 256 and 512 of mask0 are never
        // tested, so id through createdAt, source and transferState always come from the
        // arguments. Defaults are null, 0, false, EmptyList or EmptyMap according to field type;
        // segments and speakerLabels get non-null defaults so the primary constructor's checks
        // pass.
        this(recordingId, displayName, localUri, mimeType, bytes, durationSeconds, createdAt, (mask0 & 128) != 0 ? null : recordedEndedAt, source, transferState, (mask0 & 1024) != 0 ? null : transcript, (mask0 & 2048) != 0 ? EmptyList.INSTANCE : segments, (mask0 & 4096) != 0 ? EmptyMap.INSTANCE : speakerLabels, (mask0 & 8192) != 0 ? 0L : speakerLabelsRevision, (mask0 & 16384) != 0 ? null : speakerIdentity, (32768 & mask0) != 0 ? null : remoteAudioUrl, (65536 & mask0) != 0 ? null : uploadId, (131072 & mask0) != 0 ? null : transcriptionTaskId, (262144 & mask0) != 0 ? 0L : uploadedBytes, (524288 & mask0) != 0 ? 0 : uploadAttempt, (1048576 & mask0) != 0 ? null : lastErrorCode, (2097152 & mask0) != 0 ? null : lastErrorMessage, (4194304 & mask0) != 0 ? null : stateUpdatedAt, (8388608 & mask0) != 0 ? null : originCardFileName, (16777216 & mask0) != 0 ? false : isFavorite, (33554432 & mask0) != 0 ? 0L : contentRevision, (67108864 & mask0) != 0 ? false : pendingTitleSync, (134217728 & mask0) != 0 ? false : pendingFavoriteSync, (268435456 & mask0) != 0 ? null : checksumSha256, (536870912 & mask0) != 0 ? null : mediaContractVersion, (1073741824 & mask0) != 0 ? null : sourceArtifactIdentity, (mask0 & Integer.MIN_VALUE) != 0 ? null : sourceDownloadCompletedAt, (mask1 & 1) != 0 ? null : verificationStartedAt, (mask1 & 2) != 0 ? null : verificationCompletedAt, (mask1 & 4) != 0 ? null : artifactPathSelectedAt, (mask1 & 8) != 0 ? null : uploadStartedAt, (mask1 & 16) != 0 ? null : artifactPath, (mask1 & 32) != 0 ? null : compatibilityReasonCode, (mask1 & 64) != 0 ? 0 : compatibilityAttemptCount, (mask1 & 128) != 0 ? 0 : pcmFileCount, (mask1 & 256) != 0 ? 0 : opusDecoderCallCount, (mask1 & 512) != 0 ? 0 : aacEncoderCallCount, (mask1 & 1024) != 0 ? null : uploadInitializationIdempotencyKey);
    }

    // Bits set in mask0 / mask1 keep the original's value for the matching parameter.
    public static RecordingFile copy$default(RecordingFile original, String recordingId, String displayName, String localUri, String mimeType, long bytes,
            long durationSeconds, Instant createdAt, Instant recordedEndedAt, CardSource source, TranscodeStatus transferState,
            String transcript, List segments, Map speakerLabels, long speakerLabelsRevision, SpeakerIdentity speakerIdentity, String remoteAudioUrl, String uploadId, String transcriptionTaskId, long uploadedBytes,
            int uploadAttempt, String lastErrorCode, String lastErrorMessage, Instant stateUpdatedAt, String originCardFileName, boolean isFavorite, long contentRevision, boolean pendingTitleSync,
            boolean pendingFavoriteSync, String checksumSha256, String mediaContractVersion, SourceArtifactIdentity sourceArtifactIdentity,
            Instant sourceDownloadCompletedAt, Instant verificationStartedAt, Instant verificationCompletedAt, Instant artifactPathSelectedAt, Instant uploadStartedAt, String artifactPath,
            String compatibilityReasonCode, int compatibilityAttemptCount, int pcmFileCount, int opusDecoderCallCount, int aacEncoderCallCount, String uploadInitializationIdempotencyKey, int mask0, int mask1) {
        // Bit k of mask0 matches the (k+1)-th field for the first 32 fields, and bit k of mask1
        // matches the (33+k)-th. For example, to change only isFavorite, the 25th field, set every
        // mask0 bit except 16777216 (mask0 = -16777217) and set mask1 = 2047; every other value
        // then comes from original.
        String newId = (mask0 & 1) != 0 ? original.id : recordingId;
        String newDisplayName = (mask0 & 2) != 0 ? original.displayName : displayName;
        String newLocalUri = (mask0 & 4) != 0 ? original.localUri : localUri;
        String newMimeType = (mask0 & 8) != 0 ? original.mimeType : mimeType;
        long newBytes = (mask0 & 16) != 0 ? original.bytes : bytes;
        long newDurationSeconds = (mask0 & 32) != 0 ? original.durationSeconds : durationSeconds;
        Instant newCreatedAt = (mask0 & 64) != 0 ? original.createdAt : createdAt;
        Instant newRecordedEndedAt = (mask0 & 128) != 0 ? original.recordedEndedAt : recordedEndedAt;
        CardSource newSource = (mask0 & 256) != 0 ? original.source : source;
        TranscodeStatus newTransferState = (mask0 & 512) != 0 ? original.transferState : transferState;
        String newTranscript = (mask0 & 1024) != 0 ? original.transcript : transcript;
        List newSegments = (mask0 & 2048) != 0 ? original.segments : segments;
        Map newSpeakerLabels = (mask0 & 4096) != 0 ? original.speakerLabels : speakerLabels;
        long newSpeakerLabelsRevision = (mask0 & 8192) != 0 ? original.speakerLabelsRevision : speakerLabelsRevision;
        SpeakerIdentity newSpeakerIdentity = (mask0 & 16384) != 0 ? original.speakerIdentity : speakerIdentity;
        String newRemoteAudioUrl = (32768 & mask0) != 0 ? original.remoteAudioUrl : remoteAudioUrl;
        String newUploadId = (65536 & mask0) != 0 ? original.uploadId : uploadId;
        String newTranscriptionTaskId = (131072 & mask0) != 0 ? original.transcriptionTaskId : transcriptionTaskId;
        long newUploadedBytes = (262144 & mask0) != 0 ? original.uploadedBytes : uploadedBytes;
        int newUploadAttempt = (524288 & mask0) != 0 ? original.uploadAttempt : uploadAttempt;
        String newLastErrorCode = (1048576 & mask0) != 0 ? original.lastErrorCode : lastErrorCode;
        String newLastErrorMessage = (2097152 & mask0) != 0 ? original.lastErrorMessage : lastErrorMessage;
        Instant newStateUpdatedAt = (4194304 & mask0) != 0 ? original.stateUpdatedAt : stateUpdatedAt;
        String newOriginCardFileName = (8388608 & mask0) != 0 ? original.originCardFileName : originCardFileName;
        boolean newIsFavorite = (16777216 & mask0) != 0 ? original.isFavorite : isFavorite;
        long newContentRevision = (33554432 & mask0) != 0 ? original.contentRevision : contentRevision;
        boolean newPendingTitleSync = (67108864 & mask0) != 0 ? original.pendingTitleSync : pendingTitleSync;
        boolean newPendingFavoriteSync = (mask0 & 134217728) != 0 ? original.pendingFavoriteSync : pendingFavoriteSync;
        String newChecksumSha256 = (268435456 & mask0) != 0 ? original.checksumSha256 : checksumSha256;
        String newMediaContractVersion = (mask0 & 536870912) != 0 ? original.mediaContractVersion : mediaContractVersion;
        SourceArtifactIdentity newSourceArtifactIdentity = (1073741824 & mask0) != 0 ? original.sourceArtifactIdentity : sourceArtifactIdentity;
        // Integer.MIN_VALUE is the sign bit of mask0, bit 31, which covers the 32nd field; mask1
        // then restarts at 1.
        Instant newSourceDownloadCompletedAt = (mask0 & Integer.MIN_VALUE) != 0 ? original.sourceDownloadCompletedAt : sourceDownloadCompletedAt;
        Instant newVerificationStartedAt = (mask1 & 1) != 0 ? original.verificationStartedAt : verificationStartedAt;
        Instant newVerificationCompletedAt = (mask1 & 2) != 0 ? original.verificationCompletedAt : verificationCompletedAt;
        Instant newArtifactPathSelectedAt = (mask1 & 4) != 0 ? original.artifactPathSelectedAt : artifactPathSelectedAt;
        Instant newUploadStartedAt = (mask1 & 8) != 0 ? original.uploadStartedAt : uploadStartedAt;
        String newArtifactPath = (mask1 & 16) != 0 ? original.artifactPath : artifactPath;
        String newCompatibilityReasonCode = (mask1 & 32) != 0 ? original.compatibilityReasonCode : compatibilityReasonCode;
        int newCompatibilityAttemptCount = (mask1 & 64) != 0 ? original.compatibilityAttemptCount : compatibilityAttemptCount;
        int newPcmFileCount = (mask1 & 128) != 0 ? original.pcmFileCount : pcmFileCount;
        int newOpusDecoderCallCount = (mask1 & 256) != 0 ? original.opusDecoderCallCount : opusDecoderCallCount;
        int newAacEncoderCallCount = (mask1 & 512) != 0 ? original.aacEncoderCallCount : aacEncoderCallCount;
        String newUploadInitializationIdempotencyKey = (mask1 & 1024) != 0 ? original.uploadInitializationIdempotencyKey : uploadInitializationIdempotencyKey;
        // The checks run on the merged values, so a null passed for a kept field does no harm. A
        // null id, displayName, mimeType, createdAt, source, transferState, segments or
        // speakerLabels in the result throws NullPointerException before anything is built.
        original.getClass();
        newId.getClass();
        newDisplayName.getClass();
        newMimeType.getClass();
        newCreatedAt.getClass();
        newSource.getClass();
        newTransferState.getClass();
        newSegments.getClass();
        newSpeakerLabels.getClass();
        // The primary constructor repeats its own three checks on the merged values.
        return new RecordingFile(newId, newDisplayName, newLocalUri, newMimeType, newBytes, newDurationSeconds, newCreatedAt, newRecordedEndedAt, newSource, newTransferState, newTranscript, newSegments, newSpeakerLabels, newSpeakerLabelsRevision, newSpeakerIdentity, newRemoteAudioUrl, newUploadId, newTranscriptionTaskId, newUploadedBytes, newUploadAttempt, newLastErrorCode, newLastErrorMessage, newStateUpdatedAt, newOriginCardFileName, newIsFavorite, newContentRevision, newPendingTitleSync, newPendingFavoriteSync, newChecksumSha256, newMediaContractVersion, newSourceArtifactIdentity, newSourceDownloadCompletedAt, newVerificationStartedAt, newVerificationCompletedAt, newArtifactPathSelectedAt, newUploadStartedAt, newArtifactPath, newCompatibilityReasonCode, newCompatibilityAttemptCount, newPcmFileCount, newOpusDecoderCallCount, newAacEncoderCallCount, newUploadInitializationIdempotencyKey);
    }

    /**
     * Plain accessor with no conversion; the value is returned exactly as stored, zero or negative
     * included.
     */
    public final long getBytes() {
        return this.bytes;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise fields are compared in declaration order,
        // and the first difference returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingFile)) {
            return false;
        }
        RecordingFile recordingFile = (RecordingFile) other;
        if (!EqualityUtils.areEqual(this.id, recordingFile.id)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.displayName, recordingFile.displayName)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.localUri, recordingFile.localUri)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.mimeType, recordingFile.mimeType)) {
            return false;
        }
        // Longs, ints and booleans are compared by value with !=.
        if (this.bytes != recordingFile.bytes) {
            return false;
        }
        if (this.durationSeconds != recordingFile.durationSeconds) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.createdAt, recordingFile.createdAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.recordedEndedAt, recordingFile.recordedEndedAt)) {
            return false;
        }
        // source and transferState use != on references, unlike the areEqual calls around them, so
        // only the same instance matches.
        if (this.source != recordingFile.source) {
            return false;
        }
        if (this.transferState != recordingFile.transferState) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.transcript, recordingFile.transcript)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.segments, recordingFile.segments)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.speakerLabels, recordingFile.speakerLabels)) {
            return false;
        }
        if (this.speakerLabelsRevision != recordingFile.speakerLabelsRevision) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.speakerIdentity, recordingFile.speakerIdentity)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.remoteAudioUrl, recordingFile.remoteAudioUrl)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.uploadId, recordingFile.uploadId)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.transcriptionTaskId, recordingFile.transcriptionTaskId)) {
            return false;
        }
        if (this.uploadedBytes != recordingFile.uploadedBytes) {
            return false;
        }
        if (this.uploadAttempt != recordingFile.uploadAttempt) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.lastErrorCode, recordingFile.lastErrorCode)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.lastErrorMessage, recordingFile.lastErrorMessage)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.stateUpdatedAt, recordingFile.stateUpdatedAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.originCardFileName, recordingFile.originCardFileName)) {
            return false;
        }
        if (this.isFavorite != recordingFile.isFavorite) {
            return false;
        }
        if (this.contentRevision != recordingFile.contentRevision) {
            return false;
        }
        if (this.pendingTitleSync != recordingFile.pendingTitleSync) {
            return false;
        }
        if (this.pendingFavoriteSync != recordingFile.pendingFavoriteSync) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.checksumSha256, recordingFile.checksumSha256)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.mediaContractVersion, recordingFile.mediaContractVersion)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.sourceArtifactIdentity, recordingFile.sourceArtifactIdentity)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.sourceDownloadCompletedAt, recordingFile.sourceDownloadCompletedAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.verificationStartedAt, recordingFile.verificationStartedAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.verificationCompletedAt, recordingFile.verificationCompletedAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.artifactPathSelectedAt, recordingFile.artifactPathSelectedAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.uploadStartedAt, recordingFile.uploadStartedAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.artifactPath, recordingFile.artifactPath)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.compatibilityReasonCode, recordingFile.compatibilityReasonCode)) {
            return false;
        }
        if (this.compatibilityAttemptCount != recordingFile.compatibilityAttemptCount) {
            return false;
        }
        if (this.pcmFileCount != recordingFile.pcmFileCount) {
            return false;
        }
        if (this.opusDecoderCallCount != recordingFile.opusDecoderCallCount) {
            return false;
        }
        if (this.aacEncoderCallCount != recordingFile.aacEncoderCallCount) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.uploadInitializationIdempotencyKey, recordingFile.uploadInitializationIdempotencyKey)) {
            return false;
        }
        // Reached only when all 43 fields have matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial fold seeded by the hash of id: each step adds a field's hash, or 0 for null,
        // then multiplies by 31. The helper calls receive 31 for the same role, and fields are
        // folded in declaration order.
        int result = this.id.hashCode() * 31;
        result = DataClassHelpers.combineString(this.displayName, result, 31);
        String localUri = this.localUri;
        // For example, with result 5 and a null localUri this gives (5 + 0) * 31 = 155.
        result = (result + (localUri == null ? 0 : localUri.hashCode())) * 31;
        // Nested calls run innermost first: mimeType, then bytes, then durationSeconds.
        result = HashMixer.mixLong(HashMixer.mixLong(DataClassHelpers.combineString(this.mimeType, result, 31), 31, this.bytes), 31, this.durationSeconds);
        result = (this.createdAt.hashCode() + result) * 31;
        Instant recordedEndedAt = this.recordedEndedAt;
        result = (result + (recordedEndedAt == null ? 0 : recordedEndedAt.hashCode())) * 31;
        result = (this.source.hashCode() + result) * 31;
        result = (this.transferState.hashCode() + result) * 31;
        String transcript = this.transcript;
        result = (result + (transcript == null ? 0 : transcript.hashCode())) * 31;
        // segments and speakerLabels need no null guard, since the constructor has checked both.
        result = (result + this.segments.hashCode()) * 31;
        // speakerLabels is added and multiplied before speakerLabelsRevision is mixed in, keeping
        // declaration order.
        result = HashMixer.mixLong((this.speakerLabels.hashCode() + result) * 31, 31, this.speakerLabelsRevision);
        SpeakerIdentity speakerIdentity = this.speakerIdentity;
        result = (result + (speakerIdentity == null ? 0 : speakerIdentity.hashCode())) * 31;
        String remoteAudioUrl = this.remoteAudioUrl;
        result = (result + (remoteAudioUrl == null ? 0 : remoteAudioUrl.hashCode())) * 31;
        String uploadId = this.uploadId;
        result = (result + (uploadId == null ? 0 : uploadId.hashCode())) * 31;
        String transcriptionTaskId = this.transcriptionTaskId;
        // transcriptionTaskId's step is multiplied before uploadedBytes is mixed in, as with the
        // other long fields.
        result = HashMixer.mixLong((result + (transcriptionTaskId == null ? 0 : transcriptionTaskId.hashCode())) * 31, 31, this.uploadedBytes);
        result = JsonPartBuilder.hashInt(this.uploadAttempt, result, 31);
        String lastErrorCode = this.lastErrorCode;
        result = (result + (lastErrorCode == null ? 0 : lastErrorCode.hashCode())) * 31;
        String lastErrorMessage = this.lastErrorMessage;
        result = (result + (lastErrorMessage == null ? 0 : lastErrorMessage.hashCode())) * 31;
        Instant stateUpdatedAt = this.stateUpdatedAt;
        result = (result + (stateUpdatedAt == null ? 0 : stateUpdatedAt.hashCode())) * 31;
        String originCardFileName = this.originCardFileName;
        // Innermost first: originCardFileName, isFavorite, contentRevision, pendingTitleSync, then
        // pendingFavoriteSync, keeping declaration order.
        result = JsonPartBuilder.combineBoolean(JsonPartBuilder.combineBoolean(HashMixer.mixLong(JsonPartBuilder.combineBoolean((result + (originCardFileName == null ? 0 : originCardFileName.hashCode())) * 31, 31, this.isFavorite), 31, this.contentRevision), 31, this.pendingTitleSync), 31, this.pendingFavoriteSync);
        String checksumSha256 = this.checksumSha256;
        result = (result + (checksumSha256 == null ? 0 : checksumSha256.hashCode())) * 31;
        String mediaContractVersion = this.mediaContractVersion;
        result = (result + (mediaContractVersion == null ? 0 : mediaContractVersion.hashCode())) * 31;
        SourceArtifactIdentity sourceArtifactIdentity = this.sourceArtifactIdentity;
        result = (result + (sourceArtifactIdentity == null ? 0 : sourceArtifactIdentity.hashCode())) * 31;
        Instant sourceDownloadCompletedAt = this.sourceDownloadCompletedAt;
        result = (result + (sourceDownloadCompletedAt == null ? 0 : sourceDownloadCompletedAt.hashCode())) * 31;
        Instant verificationStartedAt = this.verificationStartedAt;
        result = (result + (verificationStartedAt == null ? 0 : verificationStartedAt.hashCode())) * 31;
        Instant verificationCompletedAt = this.verificationCompletedAt;
        result = (result + (verificationCompletedAt == null ? 0 : verificationCompletedAt.hashCode())) * 31;
        Instant artifactPathSelectedAt = this.artifactPathSelectedAt;
        result = (result + (artifactPathSelectedAt == null ? 0 : artifactPathSelectedAt.hashCode())) * 31;
        Instant uploadStartedAt = this.uploadStartedAt;
        result = (result + (uploadStartedAt == null ? 0 : uploadStartedAt.hashCode())) * 31;
        String artifactPath = this.artifactPath;
        result = (result + (artifactPath == null ? 0 : artifactPath.hashCode())) * 31;
        String compatibilityReasonCode = this.compatibilityReasonCode;
        result = (result + (compatibilityReasonCode == null ? 0 : compatibilityReasonCode.hashCode())) * 31;
        // The four counters are folded by hashInt in declaration order.
        result = JsonPartBuilder.hashInt(this.compatibilityAttemptCount, result, 31);
        result = JsonPartBuilder.hashInt(this.pcmFileCount, result, 31);
        result = JsonPartBuilder.hashInt(this.opusDecoderCallCount, result, 31);
        result = JsonPartBuilder.hashInt(this.aacEncoderCallCount, result, 31);
        String idempotencyKey = this.uploadInitializationIdempotencyKey;
        // The last field is added without the trailing multiply, so the sum is returned as is; int
        // overflow throughout simply wraps.
        return result + (idempotencyKey != null ? idempotencyKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order inside RecordingFile(...), with
        // nulls shown as null. transcript and lastErrorMessage are included whole, so the text can
        // be long.
        StringBuilder sb = new StringBuilder("RecordingFile(id=");
        sb.append(this.id);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", localUri=");
        sb.append(this.localUri);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", recordedEndedAt=");
        sb.append(this.recordedEndedAt);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", transferState=");
        sb.append(this.transferState);
        sb.append(", transcript=");
        sb.append(this.transcript);
        sb.append(", segments=");
        sb.append(this.segments);
        sb.append(", speakerLabels=");
        sb.append(this.speakerLabels);
        sb.append(", speakerLabelsRevision=");
        sb.append(this.speakerLabelsRevision);
        sb.append(", speakerIdentity=");
        sb.append(this.speakerIdentity);
        sb.append(", remoteAudioUrl=");
        sb.append(this.remoteAudioUrl);
        sb.append(", uploadId=");
        sb.append(this.uploadId);
        sb.append(", transcriptionTaskId=");
        sb.append(this.transcriptionTaskId);
        sb.append(", uploadedBytes=");
        sb.append(this.uploadedBytes);
        sb.append(", uploadAttempt=");
        sb.append(this.uploadAttempt);
        sb.append(", lastErrorCode=");
        sb.append(this.lastErrorCode);
        sb.append(", lastErrorMessage=");
        sb.append(this.lastErrorMessage);
        sb.append(", stateUpdatedAt=");
        sb.append(this.stateUpdatedAt);
        sb.append(", originCardFileName=");
        sb.append(this.originCardFileName);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", contentRevision=");
        sb.append(this.contentRevision);
        sb.append(", pendingTitleSync=");
        sb.append(this.pendingTitleSync);
        sb.append(", pendingFavoriteSync=");
        sb.append(this.pendingFavoriteSync);
        sb.append(", checksumSha256=");
        sb.append(this.checksumSha256);
        sb.append(", mediaContractVersion=");
        sb.append(this.mediaContractVersion);
        sb.append(", sourceArtifactIdentity=");
        sb.append(this.sourceArtifactIdentity);
        sb.append(", sourceDownloadCompletedAt=");
        sb.append(this.sourceDownloadCompletedAt);
        sb.append(", verificationStartedAt=");
        sb.append(this.verificationStartedAt);
        sb.append(", verificationCompletedAt=");
        sb.append(this.verificationCompletedAt);
        sb.append(", artifactPathSelectedAt=");
        sb.append(this.artifactPathSelectedAt);
        sb.append(", uploadStartedAt=");
        sb.append(this.uploadStartedAt);
        sb.append(", artifactPath=");
        sb.append(this.artifactPath);
        sb.append(", compatibilityReasonCode=");
        sb.append(this.compatibilityReasonCode);
        sb.append(", compatibilityAttemptCount=");
        sb.append(this.compatibilityAttemptCount);
        sb.append(", pcmFileCount=");
        sb.append(this.pcmFileCount);
        sb.append(", opusDecoderCallCount=");
        sb.append(this.opusDecoderCallCount);
        sb.append(", aacEncoderCallCount=");
        sb.append(this.aacEncoderCallCount);
        sb.append(", uploadInitializationIdempotencyKey=");
        sb.append(this.uploadInitializationIdempotencyKey);
        sb.append(")");
        return sb.toString();
    }

    /** Whether the cloud holds this speaker as the user's own voice (runSpeakerMark's check). */
    public final boolean isMarkedAsSelf(int speakerId) {
        // False when no speakerIdentity is held; otherwise true only if confirmedSpeakerIds
        // contains speakerId, which is boxed to an Integer for the lookup.
        return this.speakerIdentity != null && this.speakerIdentity.confirmedSpeakerIds.contains(speakerId);
    }
}
