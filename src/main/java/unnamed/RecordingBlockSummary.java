/*
 * Immutable description of one recorded block, holding its sequence number, first sample index,
 * sample count, byte length and SHA-256 text. Equality compares every field, the hash combines
 * them in the same order, and toString prints each field with its label.
 */
package unnamed;

public final class RecordingBlockSummary {
   public final int sequence;
   public final long startSample;
   public final long sampleCount;
   public final long byteLength;
   public final String sha256;

   public RecordingBlockSummary(int sequence, long startSample, long sampleCount, long byteLength, String sha256) {
      this.sequence = sequence;
      this.startSample = startSample;
      this.sampleCount = sampleCount;
      this.byteLength = byteLength;
      this.sha256 = sha256;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecordingBlockSummary)) {
         return false;
      } else {
         RecordingBlockSummary summary = (RecordingBlockSummary)other;
         // The numeric fields are compared first with !=, then sha256 with equals; a null sha256
         // on this object throws.
         if (this.sequence != summary.sequence || this.startSample != summary.startSample || this.sampleCount != summary.sampleCount || this.byteLength != summary.byteLength || !this.sha256.equals(summary.sha256)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from sequence times 31 and folds in startSample, sampleCount and
      // byteLength through JsonPartBuilder.c with factor 31. sha256's hash is added last, so
      // summaries equal by equals hash alike.
      return this.sha256.hashCode() + JsonPartBuilder.c(JsonPartBuilder.c(JsonPartBuilder.c(Integer.hashCode(this.sequence) * 31, 31, this.startSample), 31, this.sampleCount), 31, this.byteLength);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MakiRecordingBlockSummary(sequence=");
      builder.append(this.sequence);
      builder.append(", startSample=");
      builder.append(this.startSample);
      builder.append(", sampleCount=");
      builder.append(this.sampleCount);
      builder.append(", byteLength=");
      builder.append(this.byteLength);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(")");
      return builder.toString();
   }
}
