/*
 * A final class exposing a public no-argument shutdown() entry point. It has no fields, so calls
 * keep no state between them.
 */
package unnamed;

/**
 * What CoroutineAction's kind 7 shuts down. Other pending lines use it as the holder of a task queue
 * (DispatchTask: `taskQueue.schedule(...)`) and of a page fetch's mutex, store, catalog and config
 * (PageFetchJob.kt); none of those is in the build yet, so shutdown() has nothing to stop so far.
 */
public final class ChannelFactory {
    public final void shutdown() {
    }
}
