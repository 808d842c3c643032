/*
 * A singleton Function0 that returns the current wall-clock time in epoch milliseconds, boxed as a
 * Long. Being wall time, it can jump when the device clock is changed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The wall clock in epoch milliseconds, as the diagnostics recorder's time source. */
public final class SystemClockProvider implements Function0<Long> {
    public static final SystemClockProvider INSTANCE = new SystemClockProvider();

    private SystemClockProvider() {
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
