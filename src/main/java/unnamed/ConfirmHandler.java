package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * The lazy list's content that PaddedFillContent remembers: the items of a recording's screen, built from the view
 * model, three flags' states, the recording, its player and the items.
 * Unidentified: no file shows more than that constructor call, and nothing composes PaddedFillContent.
 */
public final class ConfirmHandler implements Consumer2 {

    public ConfirmHandler(RecordingViewModel viewModel, MutableState onClick, MutableState onDismiss, MutableState onConfirm,
            RecordingFile recording, AudioPlaybackController player, List items) {
    }

    @Override
    public final Object accept(Object listScope) {
        throw new UnsupportedOperationException("unidentified");
    }
}
