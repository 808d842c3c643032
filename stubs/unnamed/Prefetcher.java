// Stand-in for foundation's PrefetchHandleProvider as the first commit's MultiStore reads it: the scheduler that runs
// prefetch requests (executor: a FrameWorker or another PrefetchExecutor).
package unnamed;

public class Prefetcher {
    public Object executor;
}
