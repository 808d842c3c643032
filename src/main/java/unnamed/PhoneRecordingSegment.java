/*
 * Immutable value record for one recorded segment: its sequence number, start sample, sample
 * count, duration in milliseconds, byte length, SHA-256 string and file. Equality compares all
 * seven fields. hashCode folds them in declaration order with multiplier 31, and toString lists
 * them in that same order.
 */
package unnamed;

import java.io.File;

public final class PhoneRecordingSegment {
    public final int sequence;
    public final long startSample;
    public final long sampleCount;
    public final long durationMillis;
    public final long byteLength;
    public final String sha256;
    public final File file;

    public PhoneRecordingSegment(int sequence, long startSample, long sampleCount, long durationMillis, long byteLength, String sha256, File file) {
        this.sequence = sequence;
        this.startSample = startSample;
        this.sampleCount = sampleCount;
        this.durationMillis = durationMillis;
        this.byteLength = byteLength;
        this.sha256 = sha256;
        this.file = file;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhoneRecordingSegment)) {
            return false;
        }
        PhoneRecordingSegment phoneRecordingSegment = (PhoneRecordingSegment)object;
        // The primitive fields are compared first and the two object fields last.
        if (this.sequence != phoneRecordingSegment.sequence) {
            return false;
        }
        if (this.startSample != phoneRecordingSegment.startSample) {
            return false;
        }
        if (this.sampleCount != phoneRecordingSegment.sampleCount) {
            return false;
        }
        if (this.durationMillis != phoneRecordingSegment.durationMillis) {
            return false;
        }
        if (this.byteLength != phoneRecordingSegment.byteLength) {
            return false;
        }
        // sha256 and file are compared by calling equals on this object's fields, so both must be
        // non-null here.
        if (!this.sha256.equals(phoneRecordingSegment.sha256)) {
            return false;
        }
        return this.file.equals(phoneRecordingSegment.file);
    }

    public final int hashCode() {
        // Starts from 31 times the sequence hash. It folds startSample, sampleCount,
        // durationMillis and byteLength through HashMixer.mixLong with multiplier 31, in that
        // order. It then mixes in sha256 through DataClassHelpers.combineString and finally adds
        // the file hash without a further multiply.
        int hash = HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(
                Integer.hashCode(this.sequence) * 31, 31, this.startSample), 31, this.sampleCount), 31, this.durationMillis),
                31, this.byteLength);
        int withSha = DataClassHelpers.combineString(this.sha256, hash, 31);
        return this.file.hashCode() + withSha;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PhoneRecordingSegment(sequence=");
        stringBuilder.append(this.sequence);
        stringBuilder.append(", startSample=");
        stringBuilder.append(this.startSample);
        stringBuilder.append(", sampleCount=").append(this.sampleCount).append(", durationMillis=");
        stringBuilder.append(this.durationMillis);
        stringBuilder.append(", byteLength=").append(this.byteLength).append(", sha256=");
        return stringBuilder.append(this.sha256).append(", file=").append(this.file).append(")").toString();
    }
}
