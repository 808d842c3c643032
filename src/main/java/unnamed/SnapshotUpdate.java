/*
 * Holds a status snapshot of a recording as an immutable value with sixteen fields: state,
 * downloaded bytes, error text and code, artifact details, progress, stage, recovery reason and
 * several counters. The constructor takes a bit mask that nulls optional arguments. equals,
 * hashCode and toString each walk every field in the same order, so all three must be changed
 * together when a field is added.
 */
package unnamed;

import java.time.Instant;

public final class SnapshotUpdate {
    public final String artifactPath;
    public final ArtifactKind artifactKind;
    public final Instant capabilityObservedAt;
    public final String compatibilityReasonCode;
    public final Integer compatibilityAttemptCount;
    public final Integer aacEncoderCallCount;
    public final Integer pcmFileCount;
    public final Integer opusDecoderCallCount;
    public final String errorMessage;
    public final RecordingFile recording;
    public final String errorCode;
    public final long downloadedBytes;
    public final ProgressUpdate packagingProgress;
    public final SyncTrigger recoveryReason;
    public final SyncStage stage;
    public final TranscodeStatus state;

    // Each set bit in the mask replaces the matching optional argument with null
    public SnapshotUpdate(RecordingFile recordingFile, TranscodeStatus transcodeStatus, long j, String str, String str2, ArtifactKind artifactKind, ProgressUpdate progressUpdate, SyncStage pipelineStage, Instant instant, SyncTrigger recoveryReason, String str3, String str4, Integer num, Integer num2, Integer num3, Integer num4, int i) {
        // Bits 1, 2, 4 and 128 are never tested, so recording, state, downloadedBytes and stage
        // are always kept as given. For example, mask 8 | 2048 = 2056 nulls only errorMessage and
        // compatibilityReasonCode.
        str = (i & 8) != 0 ? null : str;
        str2 = (i & 16) != 0 ? null : str2;
        artifactKind = (i & 32) != 0 ? null : artifactKind;
        progressUpdate = (i & 64) != 0 ? null : progressUpdate;
        instant = (i & 256) != 0 ? null : instant;
        recoveryReason = (i & 512) != 0 ? null : recoveryReason;
        str3 = (i & 1024) != 0 ? null : str3;
        str4 = (i & 2048) != 0 ? null : str4;
        num = (i & 4096) != 0 ? null : num;
        num2 = (i & 8192) != 0 ? null : num2;
        num3 = (i & 16384) != 0 ? null : num3;
        num4 = (i & 32768) != 0 ? null : num4;
        // Parameter order differs from field declaration order: num goes to
        // compatibilityAttemptCount, num2 to pcmFileCount, num3 to opusDecoderCallCount and num4
        // to aacEncoderCallCount.
        this.recording = recordingFile;
        this.state = transcodeStatus;
        this.downloadedBytes = j;
        this.errorMessage = str;
        this.errorCode = str2;
        this.artifactKind = artifactKind;
        this.packagingProgress = progressUpdate;
        this.stage = pipelineStage;
        this.capabilityObservedAt = instant;
        this.recoveryReason = recoveryReason;
        this.artifactPath = str3;
        this.compatibilityReasonCode = str4;
        this.compatibilityAttemptCount = num;
        this.pcmFileCount = num2;
        this.opusDecoderCallCount = num3;
        this.aacEncoderCallCount = num4;
    }

    /**
     * state, artifactKind, stage and recoveryReason are compared with ==, so equal snapshots need
     * the very same instances for these. downloadedBytes is compared by value, and every other
     * field goes through EqualityUtils.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotUpdate)) {
            return false;
        }
        SnapshotUpdate snapshotUpdate = (SnapshotUpdate) obj;
        return EqualityUtils.areEqual(this.recording, snapshotUpdate.recording) && this.state == snapshotUpdate.state && this.downloadedBytes == snapshotUpdate.downloadedBytes && EqualityUtils.areEqual(this.errorMessage, snapshotUpdate.errorMessage) && EqualityUtils.areEqual(this.errorCode, snapshotUpdate.errorCode) && this.artifactKind == snapshotUpdate.artifactKind && EqualityUtils.areEqual(this.packagingProgress, snapshotUpdate.packagingProgress) && this.stage == snapshotUpdate.stage && EqualityUtils.areEqual(this.capabilityObservedAt, snapshotUpdate.capabilityObservedAt) && this.recoveryReason == snapshotUpdate.recoveryReason && EqualityUtils.areEqual(this.artifactPath, snapshotUpdate.artifactPath) && EqualityUtils.areEqual(this.compatibilityReasonCode, snapshotUpdate.compatibilityReasonCode) && EqualityUtils.areEqual(this.compatibilityAttemptCount, snapshotUpdate.compatibilityAttemptCount) && EqualityUtils.areEqual(this.pcmFileCount, snapshotUpdate.pcmFileCount) && EqualityUtils.areEqual(this.opusDecoderCallCount, snapshotUpdate.opusDecoderCallCount) && EqualityUtils.areEqual(this.aacEncoderCallCount, snapshotUpdate.aacEncoderCallCount);
    }

    /**
     * Uses a multiply-by-31 fold in the same field order as equals, and null optional fields add
     * 0. recording, state and stage are dereferenced without a check, so a null in any of them
     * throws here.
     */
    @Override
    public final int hashCode() {
        // The seed is (recording * 31 + state) * 31, and DataClassHelpers then folds in
        // downloadedBytes.
        int result = DataClassHelpers.hashWithLong((this.state.hashCode() + (this.recording.hashCode() * 31)) * 31, 31, this.downloadedBytes);
        String str = this.errorMessage;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorCode;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        ArtifactKind artifactKind = this.artifactKind;
        result = (result + (artifactKind == null ? 0 : artifactKind.hashCode())) * 31;
        ProgressUpdate progressUpdate = this.packagingProgress;
        // stage is added with no null check, between packagingProgress and capabilityObservedAt,
        // to keep the same order as equals.
        result = (this.stage.hashCode() + ((result + (progressUpdate == null ? 0 : progressUpdate.hashCode())) * 31)) * 31;
        Instant instant = this.capabilityObservedAt;
        result = (result + (instant == null ? 0 : instant.hashCode())) * 31;
        SyncTrigger recoveryReason = this.recoveryReason;
        result = (result + (recoveryReason == null ? 0 : recoveryReason.hashCode())) * 31;
        String str3 = this.artifactPath;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.compatibilityReasonCode;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.compatibilityAttemptCount;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.pcmFileCount;
        result = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.opusDecoderCallCount;
        result = (result + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.aacEncoderCallCount;
        return result + (num4 != null ? num4.hashCode() : 0);
    }

    /**
     * Renders each field as name=value in constructor order; null values print as "null" through
     * StringBuilder.append.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SnapshotUpdate(recording=");
        sb.append(this.recording);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", downloadedBytes=");
        sb.append(this.downloadedBytes);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", artifactKind=");
        sb.append(this.artifactKind);
        sb.append(", packagingProgress=");
        sb.append(this.packagingProgress);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", capabilityObservedAt=");
        sb.append(this.capabilityObservedAt);
        sb.append(", recoveryReason=");
        sb.append(this.recoveryReason);
        // The helper appends the label and value pairs for artifactPath and
        // compatibilityReasonCode in a single call.
        DataClassHelpers.appendFields(sb, ", artifactPath=", this.artifactPath, ", compatibilityReasonCode=", this.compatibilityReasonCode);
        sb.append(", compatibilityAttemptCount=");
        sb.append(this.compatibilityAttemptCount);
        sb.append(", pcmFileCount=");
        sb.append(this.pcmFileCount);
        sb.append(", opusDecoderCallCount=");
        sb.append(this.opusDecoderCallCount);
        sb.append(", aacEncoderCallCount=");
        sb.append(this.aacEncoderCallCount);
        sb.append(")");
        return sb.toString();
    }
}
