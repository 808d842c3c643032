/*
 * Value object for one gap in a recording: its sequence number, start sample, sample count and a
 * reason text, with equals, hashCode and toString over all four fields.
 */
package unnamed;

public final class MakiRecordingGap {
    public final int sequence;
    /**
     * Sample positions and counts are longs, so values beyond the int range fit.
     */
    public final long startSample;
    public final long sampleCount;
    public final String reason;

    public MakiRecordingGap(int sequence, long startSample, long sampleCount, String reason) {
        this.sequence = sequence;
        this.startSample = startSample;
        this.sampleCount = sampleCount;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MakiRecordingGap)) {
            return false;
        }
        MakiRecordingGap gap = (MakiRecordingGap) other;
        // reason is compared with equals, so a null reason on this object throws
        // NullPointerException.
        return this.sequence == gap.sequence && this.startSample == gap.startSample && this.sampleCount == gap.sampleCount && this.reason.equals(gap.reason);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.sequence);
        // The sequence hash is multiplied by 31 and both longs are folded in through hashLong;
        // reason's hash is added last, without a multiplication.
        result = JsonPartBuilder.hashLong(JsonPartBuilder.hashLong(result * 31, 31, this.startSample), 31, this.sampleCount);
        return result + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MakiRecordingGap(sequence=");
        sb.append(this.sequence);
        sb.append(", startSample=");
        sb.append(this.startSample);
        JsonPartBuilder.appendLong(sb, ", sampleCount=", this.sampleCount, ", reason=");
        return JsonPartBuilder.finish(sb, this.reason, ")");
    }
}
