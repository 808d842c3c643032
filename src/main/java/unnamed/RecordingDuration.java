/*
 * Immutable elapsed-time value for a recording. accumulatedMillis is the time already counted, and
 * runningSinceMillis, when set, marks the start of a running interval. elapsedMillis adds the
 * running part to the accumulated part, elapsedSeconds truncates that total to whole seconds, and
 * start returns a running copy.
 */
package unnamed;

public final class RecordingDuration {
    public final Long accumulatedMillis;
    public final Long runningSinceMillis;

    public RecordingDuration(Long accumulatedMillis, Long runningSinceMillis) {
        this.accumulatedMillis = accumulatedMillis;
        this.runningSinceMillis = runningSinceMillis;
    }

    /**
     * When bit 1 of the mask is set, accumulatedMillis becomes null; runningSinceMillis is always
     * null here. For example, mask 1 gives (null, null).
     */
    public RecordingDuration(Long accumulatedMillis, int mask) {
        this((mask & 1) != 0 ? null : accumulatedMillis, null);
    }

    public final Long elapsedMillis(long nowMillis) {
        Long accumulated = this.accumulatedMillis;
        if (accumulated != null) {
            long total = accumulated.longValue();
            long running = 0L;
            Long since = this.runningSinceMillis;
            if (since != null) {
                // The running part is clamped at zero. With accumulated 5000 and since 10000, now
                // 12500 gives 7500, while now 9000 gives 5000.
                running = Math.max(nowMillis - since.longValue(), 0L);
            }
            return total + running;
        }

        // The result is null whenever nothing has been accumulated, even if runningSinceMillis is
        // set.
        return null;
    }

    public final Long elapsedSeconds(long nowMillis) {
        Long millis = this.elapsedMillis(nowMillis);
        // Integer division truncates, so 7500 ms becomes 7 seconds.
        return millis != null ? millis / 1000L : null;
    }


    public final RecordingDuration start(long startMillis) {
        // Only a stopped value with an accumulated time starts running; anything else returns this
        // unchanged, so a repeated start keeps the first start time.
        return this.runningSinceMillis == null && this.accumulatedMillis != null ? new RecordingDuration(this.accumulatedMillis, (Long) startMillis) : this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingDuration)) return false;
        RecordingDuration that = (RecordingDuration) other;
        return ColorFactory.areEqual(accumulatedMillis, that.accumulatedMillis) &&
                ColorFactory.areEqual(runningSinceMillis, that.runningSinceMillis);
    }

    @Override
    public final int hashCode() {
        Long accumulated = this.accumulatedMillis;
        int result = (accumulated != null ? accumulated.hashCode() : 0) * 31;
        Long since = this.runningSinceMillis;
        return result + (since != null ? since.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RecordingDuration(accumulatedMillis=" + this.accumulatedMillis + ", runningSinceMillis=" + this.runningSinceMillis + ")";
    }
}
