/*
 * An immutable value for one gap. equals and hashCode use all three fields, so equal gaps collapse
 * in hash sets and maps, and toString gives a readable form.
 */
package unnamed;

/**
 * One gap in a recording session's byte stream: from startByte up to endExclusive (null while the
 * end is open), with the reason it arose.
 */
public final class RecoveryGap {
    public final long startByte;
    /**
     * Boxed so an open end can be null. Two open gaps with the same start and reason are equal.
     */
    public final Long endExclusive;
    public final RecoveryReason reason;

    public RecoveryGap(long startByte, Long endExclusive, RecoveryReason reason) {
        this.startByte = startByte;
        this.endExclusive = endExclusive;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoveryGap)) {
            return false;
        }
        RecoveryGap gap = (RecoveryGap) other;
        // Objects.equals lets two null ends match. Reason uses ==, which is enough for enum
        // constants.
        return startByte == gap.startByte && java.util.Objects.equals(endExclusive, gap.endExclusive) && reason == gap.reason;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(startByte, endExclusive, reason);
    }

    @Override
    public String toString() {
        return "RecoveryGap(startByte=" + startByte + ", endExclusive=" + endExclusive + ", reason=" + reason + ")";
    }
}
