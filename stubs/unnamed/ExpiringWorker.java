// Stand-in for RxJava 2's IoScheduler.ThreadWorker (package-private there): a NewThreadWorker that the cached
// pool (ExpiringCache) evicts once its expiration time (System.nanoTime based) has passed.
package unnamed;

import io.reactivex.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;

public final class ExpiringWorker extends NewThreadWorker {
    public long expirationTime;

    public ExpiringWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
