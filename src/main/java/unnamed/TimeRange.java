/*
 * Holds a start and an end time in milliseconds and whether the range is inclusive.
 */
package unnamed;

public final class TimeRange {
    public final long endMs;
    public final boolean inclusive;
    public final long startMs;

    public TimeRange(long j, long j2, boolean z) {
        this.startMs = j;
        this.endMs = j2;
        this.inclusive = z;
    }
}
