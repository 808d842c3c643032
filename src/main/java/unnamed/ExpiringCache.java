/*
 * Keeps expiring workers in a queue alongside a TaskDecorator. When a time unit is given, it also
 * runs itself on a one-thread scheduler once per timeout period, dropping the workers that are
 * past their expiration time. close disposes the decorator and stops the scheduler.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringCache implements Runnable {
    public final TaskDecorator cache;
    public final long timeoutNanos;
    public final ConcurrentLinkedQueue entries;
    public final ScheduledExecutorService scheduler;
    public final ScheduledFuture cleanupTask;
    public final ThreadFactory threadFactory;

    /**
     * A null timeUnit gives a zero timeout and no scheduler, so nothing is ever evicted
     * automatically.
     */
    public ExpiringCache(long timeout, TimeUnit timeUnit, ThreadFactory threadFactory) {
        long timeoutNanos;
        if (timeUnit != null) {
            timeoutNanos = timeUnit.toNanos(timeout);
        } else {
            timeoutNanos = 0;
        }
        this.timeoutNanos = timeoutNanos;
        this.entries = new ConcurrentLinkedQueue();
        this.cache = new TaskDecorator(0);
        this.threadFactory = threadFactory;
        if (timeUnit != null) {
            ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1, EvictorThreads.THREAD_FACTORY);
            this.scheduler = scheduler;
            // The first run comes one timeout after construction, and each later run starts one
            // timeout after the previous one ends. A 60-second timeout gives 60,000,000,000 ns.
            ScheduledFuture<?> task = scheduler.scheduleWithFixedDelay(this, timeoutNanos, timeoutNanos, TimeUnit.NANOSECONDS);
            this.cleanupTask = task;
        } else {
            this.scheduler = null;
            this.cleanupTask = null;
        }
    }

    @Override
    public final void run() {
        ConcurrentLinkedQueue queue = this.entries;
        if (!queue.isEmpty()) {
            long nanoTime = System.nanoTime();
            Iterator iterator = queue.iterator();
            while (iterator.hasNext()) {
                ExpiringWorker entry = (ExpiringWorker) iterator.next();
                // The scan stops at the first entry that has not yet expired. Entries must
                // therefore be queued in expiration order, or expired entries behind it are kept.
                if (entry.expirationTime > nanoTime) {
                    break;
                }
                // Removing from the cache only when this queue removal succeeds stops an entry
                // that was already taken from the queue from being removed twice.
                if (queue.remove(entry)) {
                    this.cache.remove(entry);
                }
            }
        }
    }

    public final void close() {
        this.cache.dispose();
        ScheduledFuture<?> scheduledFuture = this.cleanupTask;
        if (scheduledFuture != null) {
            // Passing true interrupts a run that is in progress.
            scheduledFuture.cancel(true);
        }
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }
}
