package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose ui's Dialog content lambda: composes the latest content read through the
 * remembered state. Kind 1 is the only kind the first commit makes.
 */
public final class DialogContentWrapper implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final State currentContent;

    public DialogContentWrapper(int kind, State currentContent) {
        this.kind = kind;
        this.currentContent = currentContent;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ((Function2) currentContent.getValue()).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
