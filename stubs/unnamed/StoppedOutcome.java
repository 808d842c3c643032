// Stand-in for WorkManager's WorkerWrapper.Resolution.ResetWorkerStatus: the worker was stopped, for this reason.
package unnamed;

public final class StoppedOutcome extends WorkOutcome {
    /** The stop reason (WorkInfo's STOP_REASON_* value). */
    public final int reason;

    public StoppedOutcome(int reason) {
        this.reason = reason;
    }
}
