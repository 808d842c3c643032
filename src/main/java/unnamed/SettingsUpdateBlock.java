package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Unidentified: the block that RecorderCallContinuation.kt's variant 0 runs on the IO context to update
 * RecordingViewModel.accountSettings with a card snapshot and a callback (kind 1, the only kind any line
 * builds); no file shows more than its arguments. Nothing sets accountSettings, so no running job reaches it.
 */
public final class SettingsUpdateBlock implements Function2 {
    public final Object settings;
    public final CardSnapshot snapshot;
    public final CoroutineCallback callback;
    public final int kind;

    public SettingsUpdateBlock(Object settings, CardSnapshot snapshot, CoroutineCallback callback, Continuation completion, int kind) {
        this.settings = settings;
        this.snapshot = snapshot;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("unidentified");
    }
}
