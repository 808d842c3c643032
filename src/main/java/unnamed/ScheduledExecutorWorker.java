/*
 * Runs scheduled tasks on a private single-thread executor made from the given thread factory.
 * Each scheduling call goes through scheduleActual, which wraps the task so it can be cancelled
 * and, optionally, tracked by a container. After dispose shuts the executor down, schedule returns
 * an empty disposable. When purging is enabled, the executor is also registered in a shared pool
 * map.
 */
package unnamed;

import io.reactivex.Scheduler.Worker;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends Worker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledExecutorWorker(ThreadFactory threadFactory) {
        boolean z = SchedulerConfig.purgeEnabled;
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        // The cast requires a ScheduledThreadPoolExecutor; executors of any other type are not
        // registered.
        if (SchedulerConfig.purgeEnabled && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) scheduledExecutorService;
            SchedulerConfig.pools.put(scheduledThreadPoolExecutor, scheduledExecutorService);
        }
        this.executor = scheduledExecutorService;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        return schedule(runnable, 0L, null);
    }

    @Override
    public final void dispose() {
        // A second dispose returns early. shutdownNow interrupts the running task and drops queued
        // ones.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.executor.shutdownNow();
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, j, timeUnit, null);
    }

    public final ScheduledRunnable scheduleActual(Runnable runnable, long j, TimeUnit timeUnit, DisposableContainer taskDecorator) {
        Future<?> future;
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, taskDecorator);
        // If the container's add returns false, the wrapper is returned without ever being
        // submitted.
        if (taskDecorator != null && !taskDecorator.add(scheduledRunnable)) {
            return scheduledRunnable;
        }
        ScheduledExecutorService scheduledExecutorService = this.executor;
        try {
            // A delay of zero or less, for example -5 ms, submits the task at once and ignores the
            // unit, which is why schedule(Runnable) can pass null.
            if (j <= 0) {
                future = scheduledExecutorService.submit((Callable<Object>) scheduledRunnable);
            } else {
                future = scheduledExecutorService.schedule((Callable<Object>) scheduledRunnable, j, timeUnit);
            }
            scheduledRunnable.setFuture(future);
        } catch (RejectedExecutionException e) {
            if (taskDecorator != null) {
                taskDecorator.delete(scheduledRunnable);
            }
            RxJavaPlugins.onError(e);
        }
        return scheduledRunnable;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
