// Stand-in for RxJava 2's TrampolineScheduler.SleepingRunnable (package-private in io.reactivex.internal.schedulers),
// as the first commit's TrampolineScheduler makes it: waits on the calling thread until the task's time, then runs
// the task unless the worker was disposed meanwhile.
package unnamed;

public final class DelayedRunnable implements Runnable {
    public final Runnable run;
    public final TrampolineScheduler worker;
    public final long execTime;

    public DelayedRunnable(Runnable run, TrampolineScheduler worker, long execTime) {
        this.run = run;
        this.worker = worker;
        this.execTime = execTime;
    }

    @Override
    public void run() {
        if (worker.cancelled) {
            return;
        }
        long wait = execTime - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                RxJavaPlugins.onError(e);
                return;
            }
        }
        if (!worker.cancelled) {
            run.run();
        }
    }
}
