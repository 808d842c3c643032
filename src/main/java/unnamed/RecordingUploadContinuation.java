/*
 * Holds the suspended state of RecordingUploadWorker.handleUploadFailure, including the recording
 * file and failure outcome saved across suspension. When resumed, it stores the result, sets the
 * top bit of resumeFlags and calls that method again with itself as the continuation.
 */
package unnamed;

import cn.braledex.minutes.data.maki.RecordingUploadWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingUploadContinuation extends ContinuationImpl {
    public RecordingFile stepState;
    public UploadFailureOutcome stepContext;
    public Object result;
    public int resumeFlags;
    public final RecordingUploadWorker worker;

    public RecordingUploadContinuation(RecordingUploadWorker worker, ContinuationImpl cont) {
        super(cont);

        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object capability) {
        this.result = capability;
        this.resumeFlags |= Integer.MIN_VALUE;

        // Passes null and false for the other arguments; this object carries the step state that
        // the method saved before it suspended.
        return this.worker.handleUploadFailure(
                null,
                null,
                null,
                false,
                this);
    }
}
