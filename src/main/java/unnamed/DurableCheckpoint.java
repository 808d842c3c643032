/*
 * Immutable pair of a byte count and a completion time in nanoseconds, with value equality and
 * hashing over both.
 */
package unnamed;

public final class DurableCheckpoint {
    public final long bytes;
    public final long completedAtNanos;

    /**
     * Arguments are the byte count first, then the completion time.
     */
    public DurableCheckpoint(long j, long j2) {
        this.bytes = j;
        this.completedAtNanos = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DurableCheckpoint)) {
                return false;
            }
            DurableCheckpoint durableCheckpoint = (DurableCheckpoint) obj;
            if (this.bytes != durableCheckpoint.bytes) {
                return false;
            }
            return this.completedAtNanos == durableCheckpoint.completedAtNanos;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Classic 31-based combine: the bytes hash times 31, plus the time's hash. Swapped values
        // normally hash differently, while equal objects always hash alike.
        int hashCode = Long.hashCode(this.bytes);
        return Long.hashCode(this.completedAtNanos) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "CardRealtimeDurableCheckpoint(bytes=" + this.bytes + ", completedAtNanos=" + this.completedAtNanos + ")";
    }
}
