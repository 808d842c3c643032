package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The view model's {@code deleteRecording} as the recordings controller holds it (CollectionActions'
 * deleteRecording, a Kotlin function reference: what Kotlin makes of {@code viewModel::deleteRecording});
 * ItemBatchCollector runs it for each recording it deletes.
 */
public final class DeleteRecordingReference extends FunctionReferenceImpl implements Function1 {
    public DeleteRecordingReference(RecordingViewModel viewModel) {
        super(1, viewModel, RecordingViewModel.class, "deleteRecording", "deleteRecording(Lunnamed/RecordingFile;)V", 0);
    }

    @Override
    public Object invoke(Object recording) {
        ((RecordingViewModel) this.receiver).deleteRecording((RecordingFile) recording);
        return Unit.INSTANCE;
    }
}
