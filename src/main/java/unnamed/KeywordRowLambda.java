/*
 * A Compose item body that checks the changed bits on each call. It then either emits the heading
 * text at 17 sp, semi-bold, through AlertDialog.text, or tells the composer to skip to the group's
 * end. Every call returns Unit, as Function3 requires of the invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The first item of the message list that ViewActionHandler mode 1 fills (HotwordsComposable kind 1's lazy column:
 * this item, the notification hint, then the messages or the empty item): the list's heading, 消息中心. It is given
 * the view model and the state that the list's composable holds; kind 0 is the only one built. The heading's words
 * are chosen (the message center overlay's): no file holds this item's body.
 */
public final class KeywordRowLambda implements Function3 {
    public final RecordingViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public KeywordRowLambda(RecordingViewModel viewModel, MutableState state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute combines whether the inputs changed with the force bit (changed & 1); when
        // it is false, the output already in the composition is kept.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            AlertDialog.text("消息中心", null, 0L, CoroutineWorkRunner.sp(17), IconTint.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262062);
        } else {
            // Needed so the composer's slot table stays aligned with the group it skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
