/*
 * Holds the suspended state of RecordingUploadWorker.scheduleRetry, with fields for a path, a
 * retry flag and a recording session alongside the label. invokeSuspend stores the resumed value
 * and re-enters scheduleRetry with this object.
 */
package unnamed;

import cn.braledex.minutes.data.maki.RecordingUploadWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadWorkerContinuation extends ContinuationImpl {
    public String path;
    public boolean retry;
    public RecordingFile session;
    public final RecordingUploadWorker owner;
    public Object result;
    public int label;

    public UploadWorkerContinuation(RecordingUploadWorker recordingUploadWorker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordingUploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so scheduleRetry reads its progress from
        // this object instead of from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleRetry(null, null, null, null, false, this);
    }
}
