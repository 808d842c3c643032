package unnamed;

/**
 * What RecordingUploadScheduler.enqueueUpload answers: EnqueueAccepted when the upload work was
 * enqueued, EnqueueRejected with the message to show when the recording can't be uploaded.
 */
public interface EnqueueResult {
}
