/*
 * Redraws the canvas composable when its recomposition scope restarts. It holds the modifier, draw
 * lambda and changed flags of the first call and replays them with whatever composer invoke is
 * handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of Alignments.canvas (kind 0, the only one constructed).
 */
public final class CanvasRestart implements Function2 {
    public final Modifier modifier;
    public final Function1 onDraw;
    public final int changed;
    public final int kind;

    public CanvasRestart(Modifier modifier, Function1 onDraw, int changed, int kind) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The saved changed flags are passed on with their low bit set.
        Alignments.canvas(modifier, onDraw, (Composer) composer, ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
