/*
 * A single shared supplier of System.nanoTime. Its values have no fixed origin, so they only serve
 * to measure intervals.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The monotonic clock of the packaging progress tracker (HttpRequest's kind 2): System.nanoTime.
 */
public final class ProgressClock implements Function0<Long> {
    public static final ProgressClock instance = new ProgressClock();

    private ProgressClock() {
    }

    @Override
    public Long invoke() {
        return System.nanoTime();
    }
}
