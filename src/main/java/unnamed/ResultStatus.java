/*
 * Six states. Of these, QUEUED, WAITING_FOR_TRANSCRIPT and RUNNING are the ones a task can still
 * move on from.
 */
package unnamed;

/**
 * The state of an analysis in the app's own model; SUCCEEDED, FAILED and CANCELED are final.
 */
public enum ResultStatus {
    QUEUED,
    WAITING_FOR_TRANSCRIPT,
    RUNNING,
    SUCCEEDED,
    FAILED,
    CANCELED
}
