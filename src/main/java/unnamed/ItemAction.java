/*
 * A click action holding one word and the view model; invoke hands the word to the view model's
 * autoSaveTimer.removeKeyword and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action on one word of the screen, by kind: 17 is a hotword chip's click (RecordingScreenLambda case 8),
 * which removes the word from the hotwords (chosen: the chips are the hotwords panel's list).
 */
public final class ItemAction implements Function0<Unit> {
    public final int kind;
    public final RecordingViewModel viewModel;
    public final String word;

    public ItemAction(int kind, RecordingViewModel viewModel, String word) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.word = word;
    }

    @Override
    public Unit invoke() {
        // The word goes on exactly as captured, with no trimming or case change.
        viewModel.autoSaveTimer.removeKeyword(word);
        return Unit.INSTANCE;
    }
}
