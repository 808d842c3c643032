/*
 * Immutable value describing how long recordings are processed: a strategy string, a parallel
 * segment limit, two boolean switches and a speaker reconciliation string. equals, hashCode and
 * toString each cover all five fields, so instances with equal fields behave as the same key in
 * hashed collections.
 */
package unnamed;

public final class LongRecordingProcessingCapability {
    public final String strategy;
    public final int maxParallelSegmentsPerRecording;
    public final boolean timelineRestoration;
    public final boolean overlapDeduplication;
    public final String speakerReconciliation;

    /**
     * Neither string is checked here. equals and hashCode call methods on both, so callers must
     * pass non-null strings or those methods throw NullPointerException.
     */
    public LongRecordingProcessingCapability(String str, int i10, boolean z10, boolean z11, String str2) {
        this.strategy = str;
        this.maxParallelSegmentsPerRecording = i10;
        this.timelineRestoration = z10;
        this.overlapDeduplication = z11;
        this.speakerReconciliation = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LongRecordingProcessingCapability) {
                LongRecordingProcessingCapability other = (LongRecordingProcessingCapability) obj;
                // Strings are compared by content, and the int and booleans by value.
                if (this.strategy.equals(other.strategy) && this.maxParallelSegmentsPerRecording == other.maxParallelSegmentsPerRecording && this.timelineRestoration == other.timelineRestoration && this.overlapDeduplication == other.overlapDeduplication && this.speakerReconciliation.equals(other.speakerReconciliation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The strategy hash times 31 is combined with the segment count through
        // JsonPartBuilder.hashInt. The result is chained through hashBoolean for each flag in
        // turn, and the speaker string hash is added last.
        int b = JsonPartBuilder.hashInt(this.maxParallelSegmentsPerRecording, this.strategy.hashCode() * 31, 31);
        return this.speakerReconciliation.hashCode() + JsonPartBuilder.hashBoolean(JsonPartBuilder.hashBoolean(b, 31, this.timelineRestoration), 31, this.overlapDeduplication);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LongRecordingProcessingCapability(strategy=");
        sb.append(this.strategy);
        sb.append(", maxParallelSegmentsPerRecording=");
        sb.append(this.maxParallelSegmentsPerRecording);
        sb.append(", timelineRestoration=");
        sb.append(this.timelineRestoration);
        sb.append(", overlapDeduplication=");
        sb.append(this.overlapDeduplication);
        sb.append(", speakerReconciliation=");
        // The last field and the closing parenthesis are passed with the builder to
        // JsonPartBuilder.n, whose return value is the finished text.
        return JsonPartBuilder.n(sb, this.speakerReconciliation, ")");
    }
}
