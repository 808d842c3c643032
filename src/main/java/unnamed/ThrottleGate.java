/*
 * Counts events and reports when maxCount of them fall inside one interval on the uptime clock,
 * keeping the counter and the window start in atomic fields.
 */
package unnamed;

import android.os.SystemClock;

import io.sentry.android.core.internal.util.AndroidCurrentDateProvider;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ThrottleGate {
    public long intervalMs;

    public int maxCount;

    public final Object lastTick;

    public Object count;

    public Object clock;

    public ThrottleGate() {
        this.lastTick = new TickState();
        this.intervalMs = 0L;
        this.maxCount = 0;
    }

    public ThrottleGate(final int n, final long intervalMs) {
        this.count = new AtomicInteger(0);
        this.lastTick = new AtomicLong(0L);
        this.clock = AndroidCurrentDateProvider.getInstance();
        this.intervalMs = intervalMs;
        // A non-positive count is clamped to 1, so every counted call inside the window fires.
        if (n <= 0) {
            this.maxCount = 1;
        } else {
            this.maxCount = n;
        }
    }

    // Returns true once maxCount calls arrive within intervalMs of the last reset.
    public boolean tryFire() {
        final AtomicInteger atomicInteger = (AtomicInteger) this.count;
        ((AndroidCurrentDateProvider) this.clock).getClass();
        final long uptimeMillis = SystemClock.uptimeMillis();
        final AtomicLong atomicLong = (AtomicLong) this.lastTick;
        // The first call, or one arriving after intervalMs, starts a window, resets the counter
        // and is itself not counted. With maxCount 3 and 1000 ms, calls at 100, 200, 300 and 400
        // return false, false, false, true.
        if (atomicLong.get() == 0L || atomicLong.get() + this.intervalMs <= uptimeMillis) {
            atomicInteger.set(0);
            atomicLong.set(uptimeMillis);
            return false;
        }
        if (atomicInteger.incrementAndGet() >= this.maxCount) {
            // Firing resets only the counter, not the window start.
            atomicInteger.set(0);
            return true;
        }
        return false;
    }
}
