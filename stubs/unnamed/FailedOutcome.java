// Stand-in for WorkManager's WorkerWrapper.Resolution.Failed: the worker's run failed.
package unnamed;

public final class FailedOutcome extends WorkOutcome {
}
