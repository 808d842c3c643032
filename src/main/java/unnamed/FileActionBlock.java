package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Unidentified: the operation that RecorderCallContinuation.kt's variant 1 hands to
 * RecordingViewModel.runOperation for a recording and a name (kind 2, the only kind any line builds); no
 * file shows what it does. No running job reaches it.
 */
public final class FileActionBlock {
    public final RecordingViewModel viewModel;
    public final RecordingFile file;
    public final String name;
    public final int kind;

    public FileActionBlock(RecordingViewModel viewModel, RecordingFile file, String name, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.file = file;
        this.name = name;
        this.kind = kind;
    }
}
