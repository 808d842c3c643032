// Stand-in for RxJava 2's IoScheduler.EVICTOR_THREAD_FACTORY (package-private there): the thread factory of the
// cached pool's eviction sweep (ExpiringCache), "RxCachedWorkerPoolEvictor" at normal priority, as RxJava makes it.
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

public final class EvictorThreads {
    /**
     * Fixed priority; RxJava's IoScheduler takes it from rx2.io-priority.
     */
    public static final RxThreadFactory THREAD_FACTORY = new RxThreadFactory("RxCachedWorkerPoolEvictor", Thread.NORM_PRIORITY);

    private EvictorThreads() {
    }
}
