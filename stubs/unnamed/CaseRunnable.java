// Stand-in for a merged lambda class of the first commit (a Runnable whose kind picks the body); here only the kind
// that TrampolineScheduler makes, 16: RxJava 2's TrampolineWorker.AppendToQueueTask, which marks a queued task
// cancelled and takes it out of the worker's queue.
package unnamed;

public final class CaseRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public CaseRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        ScheduledTask2 task = (ScheduledTask2) value;
        task.cancelled = true;
        ((TrampolineScheduler) owner).queue.remove(task);
    }
}
