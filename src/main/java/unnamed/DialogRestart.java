/*
 * The restart lambda Compose stores for Alignments.dialog. When Compose recomposes just that
 * scope, it calls dialog again with the arguments captured from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of Alignments.dialog.
 */
public final class DialogRestart implements Function2 {
    public final Function0 onDismiss;
    public final DialogProps props;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public DialogRestart(Function0 onDismiss, DialogProps props, ComposableLambda content, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.props = props;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the force bit so the re-run is not skipped, and the result goes through
        // ColorUtil.changedFlags; the runtime's own flags argument is not used.
        Alignments.dialog(onDismiss, props, content, (Composer) composer, ColorUtil.changedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
