/*
 * A StateChange carrying a count of seconds. Equality, hash and text use only that count, so two
 * changes with equal seconds are interchangeable.
 */
package unnamed;

public final class RecordingTime implements StateChange {
    public final long seconds;

    public RecordingTime(long seconds) {
        this.seconds = seconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingTime)) {
            return false;
        }
        return this.seconds == ((RecordingTime)obj).seconds;
    }

    public final int hashCode() {
        return Long.hashCode(this.seconds);
    }

    public final String toString() {
        return "RecordingTime(seconds=" + this.seconds + ")";
    }
}
