/*
 * Bundles a primary resolver, a clock, cache and settings stores, two scheduler handles and an
 * executor bundle, all handed in at construction and exposed as final fields. Finalization
 * releases the executor bundle before the superclass finalizer runs.
 */
package unnamed;

import java.util.HashMap;

public final class BackgroundResources extends ResourcesBase {
    public final Resolver primaryStore;
    public final ClockSource clock;
    public final CacheStore cacheStore;
    public final SettingsStore settingsStore;
    public final SchedulerHandle scheduler;
    public final Scheduler2 logger;
    public final ExecutorBundle executors;

    public BackgroundResources(Resolver primaryStore, ClockSource clock, CacheStore cacheStore, SettingsStore settingsStore, SchedulerHandle scheduler, Scheduler2 logger, ExecutorBundle executors) {
        new HashMap();
        this.primaryStore = primaryStore;
        this.clock = clock;
        this.cacheStore = cacheStore;
        this.settingsStore = settingsStore;
        this.scheduler = scheduler;
        this.logger = logger;
        this.executors = executors;
    }

    @Override
    public final void finalize() throws Throwable {
        // Shuts down the primary pool, stops the serial executor, then shuts down the secondary
        // pool; super.finalize runs only after all three calls return.
        ExecutorBundle executors = this.executors;
        executors.primary.shutdown();
        executors.serial.stop();
        executors.secondary.shutdown();
        super.finalize();
    }
}
