/*
 * An immutable snapshot: every field is public and final and is set once by the constructor, so a
 * change of stage or progress means building a whole new instance. The primitive counters (bytes,
 * packets, frames per second and the packaging counts) always hold a number, zero included. The
 * boxed requestGeneration and etaSeconds, the Instants, the strings and the enum fields can each
 * be null, because nothing checks them.
 */
package unnamed;

import java.time.Instant;

/**
 * Where one card recording's export (download, packaging, verification) stands, as
 * Alignments.toDebugMap flattens it for debugging: the transfer state and the time it entered its
 * stage, the card it comes from (its serial; chosen, the first commit only asks whether it is
 * known), byte and packet progress, the stage timestamps, the error code, the artifact produced and
 * the packaging counters. Like CardSyncSnapshot, but keyed on the device rather than the file.
 */
public final class ExportState {
    public final TranscodeStatus state;
    public final Instant stageEnteredAt;
    public final String device;
    /**
     * A primitive long that nothing ties to expectedBytes, so a caller can store more downloaded
     * bytes than expected.
     */
    public final long downloadedBytes;
    public final long expectedBytes;
    /**
     * A boxed Long, unlike the primitive byte counts beside it, so it can hold null as well as
     * zero.
     */
    public final Long requestGeneration;
    public final Instant updatedAt;
    public final Instant lastEffectiveProgressAt;
    public final Instant downloadCompletedAt;
    public final Instant packagingQueuedAt;
    public final Instant packagingStartedAt;
    public final Instant artifactReadyAt;
    public final long processedPackets;
    public final long totalPackets;
    /**
     * The only floating-point field; any rate, zero or NaN included, is stored unchanged.
     */
    public final double framesPerSecond;
    /**
     * Boxed, so null and zero seconds stay distinct values.
     */
    public final Long etaSeconds;
    public final long outputBytes;
    public final String errorCode;
    public final ArtifactKind artifactKind;
    public final RecoveryReason recoveryReason;
    public final Instant verificationStartedAt;
    public final Instant verificationCompletedAt;
    public final String artifactPath;
    public final String compatibilityReasonCode;
    /**
     * Plain ints with no bound check: a negative count is stored unchanged.
     */
    public final int compatibilityAttemptCount;
    public final int pcmFileCount;
    public final int opusDecoderCallCount;
    public final int aacEncoderCallCount;

    /**
     * Takes all twenty-eight values in field order. Neighbours often share a type (nine Instants,
     * five longs, four Strings, four ints), so two swapped arguments still compile. When adding a
     * field, check every argument position at each caller.
     */
    public ExportState(TranscodeStatus state, Instant stageEnteredAt, String device, long downloadedBytes, long expectedBytes,
            Long requestGeneration, Instant updatedAt, Instant lastEffectiveProgressAt, Instant downloadCompletedAt,
            Instant packagingQueuedAt, Instant packagingStartedAt, Instant artifactReadyAt, long processedPackets, long totalPackets,
            double framesPerSecond, Long etaSeconds, long outputBytes, String errorCode, ArtifactKind artifactKind,
            RecoveryReason recoveryReason, Instant verificationStartedAt, Instant verificationCompletedAt, String artifactPath,
            String compatibilityReasonCode, int compatibilityAttemptCount, int pcmFileCount, int opusDecoderCallCount,
            int aacEncoderCallCount) {
        this.state = state;
        this.stageEnteredAt = stageEnteredAt;
        this.device = device;
        this.downloadedBytes = downloadedBytes;
        this.expectedBytes = expectedBytes;
        this.requestGeneration = requestGeneration;
        this.updatedAt = updatedAt;
        this.lastEffectiveProgressAt = lastEffectiveProgressAt;
        this.downloadCompletedAt = downloadCompletedAt;
        this.packagingQueuedAt = packagingQueuedAt;
        this.packagingStartedAt = packagingStartedAt;
        this.artifactReadyAt = artifactReadyAt;
        this.processedPackets = processedPackets;
        this.totalPackets = totalPackets;
        this.framesPerSecond = framesPerSecond;
        this.etaSeconds = etaSeconds;
        this.outputBytes = outputBytes;
        this.errorCode = errorCode;
        this.artifactKind = artifactKind;
        this.recoveryReason = recoveryReason;
        this.verificationStartedAt = verificationStartedAt;
        this.verificationCompletedAt = verificationCompletedAt;
        this.artifactPath = artifactPath;
        this.compatibilityReasonCode = compatibilityReasonCode;
        this.compatibilityAttemptCount = compatibilityAttemptCount;
        this.pcmFileCount = pcmFileCount;
        this.opusDecoderCallCount = opusDecoderCallCount;
        this.aacEncoderCallCount = aacEncoderCallCount;
    }
}
