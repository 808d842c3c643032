/*
 * Static values fixed when the class loads: kotlinx's pool ceiling, RxJava's purge flag and a map
 * of scheduled executors.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Sizes of kotlinx's shared worker pool.
 */
public final class SchedulerConfig {
    public static final int maxPoolSize = TasksKt.MAX_POOL_SIZE;

    private SchedulerConfig() {
    }

    // RxJava's SchedulerPoolFactory, as ScheduledExecutorWorker reads it
    /** SchedulerPoolFactory.PURGE_ENABLED of the served RxJava. */
    public static final boolean purgeEnabled = io.reactivex.internal.schedulers.SchedulerPoolFactory.PURGE_ENABLED;

    /** SchedulerPoolFactory's pool map (private in the served class, so the pools put here are not purged by it). */
    public static final java.util.Map<java.util.concurrent.ScheduledThreadPoolExecutor, Object> pools =
            new java.util.concurrent.ConcurrentHashMap<>();
}
