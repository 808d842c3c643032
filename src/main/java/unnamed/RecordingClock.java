/*
 * Measures a recording's elapsed time from a start mark on SystemClock.elapsedRealtime, which
 * keeps counting through deep sleep and isn't moved by wall-clock changes. Writers set startedAt;
 * readers call elapsedMillis and isRunning, and a negative mark means the clock isn't running.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A recording's running time: started at a point of the device's monotonic clock
 * (SystemClock.elapsedRealtime), or not started (startedAt negative), when it reads 0.
 */
public final class RecordingClock {
    /** When the recording started, on SystemClock.elapsedRealtime's clock; negative while not started. */
    public volatile long startedAt = -1L;

    /** The milliseconds since the start, or 0 while not started. */
    public final long elapsedMillis() {
        // A single volatile read, so the sign test and the subtraction use the same value even if
        // another thread changes startedAt. For example, 10_000 with now at 12_500 gives 2_500.
        long start = startedAt;
        return start < 0L ? 0L : Math.max(0L, SystemClock.elapsedRealtime() - start);
    }

    /** True once started (RecordingViewModel.timerState().isRunning, RecorderActionContinuation kind 14). */
    public final boolean isRunning() {
        return startedAt >= 0L;
    }
}
