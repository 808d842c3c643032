package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Sizes of kotlinx's shared worker pool.
 */
public final class SchedulerConfig {
    public static final int maxPoolSize = TasksKt.MAX_POOL_SIZE;

    private SchedulerConfig() {
    }
}
