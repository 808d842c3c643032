/*
 * A click callback whose meaning is chosen by kind, acting on a shared MutableState and sometimes
 * on the view model. The state's type depends on kind: a String for kind 0, and a Boolean for
 * every other kind. A mismatch fails with ClassCastException on the first click.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks of HotwordsComposable's buttons, chosen by kind, each with the view model and the state that its
 * composable holds: 0 is the hotwords panel's add button, which adds the typed word as the field's Enter does
 * (ViewActionHandler mode 0: the field is cleared only when the word is taken); 1 is kind 2's dismiss button, which
 * closes its dialog (the state false); 3 is kind 3's confirm button, labelled 解除并更换绑定, which closes its
 * dialog and unbinds the account. What kinds 1 and 3 do is chosen from those labels and HotwordsComposable's
 * comments: no line shows their bodies.
 */
public final class HotwordAction implements Function0 {
    public final RecordingViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public HotwordAction(RecordingViewModel viewModel, MutableState state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branch; every other value, not only 3, takes the default.
        switch (this.kind) {
            case 0:
                // When addKeyword returns false, the typed text stays in the field so that it can
                // be edited.
                if (this.viewModel.addKeyword((String) this.state.getValue())) {
                    this.state.setValue("");
                }
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            // The dialog state is set to false before unbindAccount runs, so it is already closed
            // even if the unbind throws.
            default:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.unbindAccount();
                break;
        }
        return Unit.INSTANCE;
    }
}
