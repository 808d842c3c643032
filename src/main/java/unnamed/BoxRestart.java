/*
 * Captures Alignments.box's arguments so that Compose can call box again with them when that scope
 * recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of Alignments.box.
 */
public final class BoxRestart implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    public BoxRestart(Modifier modifier, Function2 content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored. Bit 0 is set on the stored changed flags before
        // ColorUtil.changedFlags, as Compose restart lambdas do to force the rerun.
        Alignments.box(modifier, content, (Composer) composer, ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
