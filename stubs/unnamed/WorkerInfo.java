// Stand-in for WorkManager's WorkSpec (androidx.work.impl.model.WorkSpec) as the Java copies read it (state as
// WorkInfo.State's ordinal + 1, so 1 is ENQUEUED), plain: the androidx.work stand-in runs work from its workspec rows
// itself, so nothing fills one of these. The next run time is held as set, not
// computed from backoff and period as WorkSpec.calculateNextRunTime does.
package unnamed;

public class WorkerInfo {
    /** WorkSpec.WORK_INFO_MAPPER, which the shrinker merged into ErrorUtils; its callers map the rows themselves. */
    public static final ErrorUtils MAPPER = new ErrorUtils();

    public int state = 1;
    public String workerName;
    public int attemptCount;
    public Constraints constraints = Constraints.DEFAULT;
    /** 0 for one-time work. */
    public long intervalDuration;
    /** When the work may run next (System.currentTimeMillis() time). */
    public long nextScheduleTime;

    public final boolean isPeriodic() {
        return this.intervalDuration != 0L;
    }

    public final long nextRunTime() {
        return this.nextScheduleTime;
    }
}
