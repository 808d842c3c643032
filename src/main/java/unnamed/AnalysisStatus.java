/*
 * Maps each API task state one to one onto the matching ResultStatus through a switch on the
 * constant.
 */
package unnamed;

/**
 * The state of an analysis task as the minutes API reports it ("queued", "waiting_for_transcript",
 * "running", "succeeded", "failed", "canceled").
 */
public enum AnalysisStatus {
    QUEUED,
    WAITING_FOR_TRANSCRIPT,
    RUNNING,
    SUCCEEDED,
    FAILED,
    CANCELED;

    /** The same state in the app's own model of an analysis. */
    public final ResultStatus toResultStatus() {
        // Every constant except CANCELED has its own case, so only CANCELED reaches the default
        // branch; a constant added later without its own case would also map to CANCELED.
        switch (this) {
            case QUEUED:
                return ResultStatus.QUEUED;
            case WAITING_FOR_TRANSCRIPT:
                return ResultStatus.WAITING_FOR_TRANSCRIPT;
            case RUNNING:
                return ResultStatus.RUNNING;
            case SUCCEEDED:
                return ResultStatus.SUCCEEDED;
            case FAILED:
                return ResultStatus.FAILED;
            default:
                return ResultStatus.CANCELED;
        }
    }
}
