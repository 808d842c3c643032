/*
 * A Kotlin function-reference object of arity 2 bound to a RecordingViewModel. Invoking it with a
 * recording and a continuation builds a RecordingDeleter on the bound view model and returns
 * whatever its delete returns, which can be a suspension marker rather than a final result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The permanent delete as the recordings controller holds it (CollectionActions' deleteRecording, a Kotlin
 * reference to a suspend function: arity 2, the recording and the continuation); ItemBatchCollector runs it for
 * each recording it deletes, and it hands on to RecordingDeleter (card original, cloud copy, local record and
 * audio). Its bound receiver is the view model, whose deleteRecording deletes the local record and audio only
 * (the local audio clear, SchemeResult1).
 */
public final class DeleteRecordingReference extends FunctionReferenceImpl implements Function2, SuspendFunction {
    public DeleteRecordingReference(RecordingViewModel viewModel) {
        // The name and signature strings, with the owner class and the receiver, identify this
        // reference for Kotlin's reference equality and reflection. The trailing 0 is the flags
        // argument.
        super(2, viewModel, RecordingViewModel.class, "deletePermanently",
                "deletePermanently(Lunnamed/RecordingFile;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object recording, Object continuation) {
        // A new RecordingDeleter is made for each call, so nothing carries over between deletions;
        // the casts require callers to pass a RecordingFile and a Continuation.
        return new RecordingDeleter((RecordingViewModel) this.receiver).delete((RecordingFile) recording,
                (Continuation) continuation);
    }
}
