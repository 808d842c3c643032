// Stand-in for RxJava 2's ComputationScheduler.SHUTDOWN_WORKER (package-private there): the worker an empty pool
// hands out, made on its own "RxComputationShutdown" thread factory and disposed at once, as RxJava makes it.
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

public final class PoolDefaults {
    public static final PoolWorker FALLBACK_WORKER;

    static {
        FALLBACK_WORKER = new PoolWorker(new RxThreadFactory("RxComputationShutdown"));
        FALLBACK_WORKER.dispose();
    }

    private PoolDefaults() {
    }
}
