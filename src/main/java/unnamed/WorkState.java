/*
 * Six states a unit of work can report: queued, running, succeeded, failed, canceled or ambiguous.
 */
package unnamed;

public enum WorkState {

    QUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    CANCELED,
    AMBIGUOUS;

    WorkState() {}
}
