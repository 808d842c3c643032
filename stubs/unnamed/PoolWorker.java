// Stand-in for RxJava 2's ComputationScheduler.PoolWorker (package-private there), the worker that ExecutorPool
// (the FixedSchedulerPool copy) hands out: a NewThreadWorker on the pool's thread factory.
package unnamed;

import io.reactivex.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;

public final class PoolWorker extends NewThreadWorker {
    public PoolWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
