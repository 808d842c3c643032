// Stand-in for WorkManager's WorkerWrapper.Resolution (how a worker's run ended) under the name WorkerWrapperJob uses.
package unnamed;

public abstract class WorkOutcome {
}
