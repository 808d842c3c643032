/*
 * Exposes one static check of a dispatcher's parallelism limit and passes the value to
 * kotlinx-coroutines.
 */
package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

/**
 * Checks of a dispatcher's parallelism limit.
 */
public final class Parallelism {
    private Parallelism() {
    }

    /** Throws IllegalArgumentException unless parallelism is at least 1. */
    public static void check(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
