/*
 * A WorkManager coroutine worker that passes its "recording_session_id" input, the label "session"
 * and a reference to its own executeUpload suspend method to CoroutineWorkRunner.runSessionWork,
 * returning whatever that call returns.
 */
package cn.braledex.minutes.data.maki;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import unnamed.CoroutineWorkRunner;
import kotlin.coroutines.Continuation;
import unnamed.SuspendFunctionRef;
import unnamed.WorkContinuation;
import unnamed.WorkerFactoryParams;

public final class RecordingSessionUploadWorker extends CoroutineWorker {
    
    public RecordingSessionUploadWorker(Context context, WorkerParameters params,
            WorkerFactoryParams workerFactoryParams) {
        super(context, params);
    }
    
    @java.lang.Override()
    public final Object doWork(Continuation continuation) {
        // getString gives null when the input key is missing, and that null is passed on
        // unchanged.
        return CoroutineWorkRunner.runSessionWork(this, "session", getInputData().getString("recording_session_id"),
                new SuspendFunctionRef(1, this, RecordingSessionUploadWorker.class, "executeUpload",
                "executeUpload(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 3),
                continuation);
    }
}
