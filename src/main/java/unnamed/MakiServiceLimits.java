/*
 * Immutable set of service limits covering upload and provider file sizes, packet and frame
 * settings, durations, segment context and the parallel-segment cap. It provides field-by-field
 * equality, hashing, and a toString that lists every field. Values are stored as given; nothing
 * here checks ranges, so zero or negative limits pass through.
 */
package unnamed;

public final class MakiServiceLimits {
    public final long uploadMaxFileSizeBytes;
    public final int pnotePacketBytes;
    public final int pnoteFrameDurationMs;
    public final int pnoteSampleRate;
    public final long providerMaxFileSizeBytes;
    public final long providerMaxDurationMs;
    /**
     * The only nullable field: a boxed Long whose null is distinct from every number in equals and
     * hashes as 0.
     */
    public final Long singleArtifactMaxDurationMs;
    public final long segmentContextMs;
    public final int maxParallelSegmentsPerRecording;

    public MakiServiceLimits(long uploadMaxFileSizeBytes, int pnotePacketBytes, int pnoteFrameDurationMs, int pnoteSampleRate, long providerMaxFileSizeBytes, long providerMaxDurationMs, Long singleArtifactMaxDurationMs, long segmentContextMs, int maxParallelSegmentsPerRecording) {
        this.uploadMaxFileSizeBytes = uploadMaxFileSizeBytes;
        this.pnotePacketBytes = pnotePacketBytes;
        this.pnoteFrameDurationMs = pnoteFrameDurationMs;
        this.pnoteSampleRate = pnoteSampleRate;
        this.providerMaxFileSizeBytes = providerMaxFileSizeBytes;
        this.providerMaxDurationMs = providerMaxDurationMs;
        this.singleArtifactMaxDurationMs = singleArtifactMaxDurationMs;
        this.segmentContextMs = segmentContextMs;
        this.maxParallelSegmentsPerRecording = maxParallelSegmentsPerRecording;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns at the first mismatching field, checking them in declaration order.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MakiServiceLimits)) {
            return false;
        }
        if (this.uploadMaxFileSizeBytes != ((MakiServiceLimits) other).uploadMaxFileSizeBytes) {
            return false;
        }
        if (this.pnotePacketBytes != ((MakiServiceLimits) other).pnotePacketBytes) {
            return false;
        }
        if (this.pnoteFrameDurationMs != ((MakiServiceLimits) other).pnoteFrameDurationMs) {
            return false;
        }
        if (this.pnoteSampleRate != ((MakiServiceLimits) other).pnoteSampleRate) {
            return false;
        }
        if (this.providerMaxFileSizeBytes != ((MakiServiceLimits) other).providerMaxFileSizeBytes) {
            return false;
        }
        if (this.providerMaxDurationMs != ((MakiServiceLimits) other).providerMaxDurationMs) {
            return false;
        }
        // Compared null-safely through ColorFactory.equalsSafe because it may be null; every other
        // field is a primitive compared with !=.
        if (!ColorFactory.equalsSafe(this.singleArtifactMaxDurationMs, ((MakiServiceLimits) other).singleArtifactMaxDurationMs)) {
            return false;
        }
        if (this.segmentContextMs != ((MakiServiceLimits) other).segmentContextMs) {
            return false;
        }
        return this.maxParallelSegmentsPerRecording == ((MakiServiceLimits) other).maxParallelSegmentsPerRecording;
    }

    @Override
    public final int hashCode() {
        long j = this.uploadMaxFileSizeBytes;
        int hashCode = this.pnotePacketBytes;
        int hashCode2 = this.pnoteFrameDurationMs;
        int hashCode3 = this.pnoteSampleRate;
        long j2 = this.providerMaxFileSizeBytes;
        long j3 = this.providerMaxDurationMs;
        Long l = this.singleArtifactMaxDurationMs;
        long j4 = this.segmentContextMs;
        // A 31-multiplier chain over the nine fields in declaration order. Long.hashCode folds a
        // long into an int as (int)(v ^ (v >>> 32)), so 1L and 1L << 32 both hash to 1.
        int result = Long.hashCode(j) * 31;
        result = (result + Integer.hashCode(hashCode)) * 31;
        result = (result + Integer.hashCode(hashCode2)) * 31;
        result = (result + Integer.hashCode(hashCode3)) * 31;
        result = (result + Long.hashCode(j2)) * 31;
        result = (result + Long.hashCode(j3)) * 31;
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        result = (result + Long.hashCode(j4)) * 31;
        // The last field is added without a further multiplication, so the result is h·31 +
        // maxParallelSegmentsPerRecording, where h is the chain so far.
        return result + Integer.hashCode(this.maxParallelSegmentsPerRecording);
    }

    @Override
    public final String toString() {
        return "MakiServiceLimits(uploadMaxFileSizeBytes=" + this.uploadMaxFileSizeBytes + ", pnotePacketBytes=" + this.pnotePacketBytes + ", pnoteFrameDurationMs=" + this.pnoteFrameDurationMs + ", pnoteSampleRate=" + this.pnoteSampleRate + ", providerMaxFileSizeBytes=" + this.providerMaxFileSizeBytes + ", providerMaxDurationMs=" + this.providerMaxDurationMs + ", singleArtifactMaxDurationMs=" + this.singleArtifactMaxDurationMs + ", segmentContextMs=" + this.segmentContextMs + ", maxParallelSegmentsPerRecording=" + this.maxParallelSegmentsPerRecording + ")";
    }
}
