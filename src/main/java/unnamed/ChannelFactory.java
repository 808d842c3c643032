package unnamed;

/**
 * What CoroutineAction's kind 7 shuts down. Other pending lines use it as the holder of a task queue
 * (DispatchTask: `taskQueue.schedule(...)`) and of a page fetch's mutex, store, catalog and config
 * (PageFetchJob.kt); none of those is in the build yet, so shutdown() has nothing to stop so far.
 */
public final class ChannelFactory {
    public final void shutdown() {
    }

    // (s20u)
    /** What PageFetchJob.kt holds while it fetches, so two fetches never merge into the store at once. */
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** PageFetchJob.kt's page store, catalog and config (a Settings); no line sets them. */
    public PageStore store;
    public Object catalog;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> config = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
