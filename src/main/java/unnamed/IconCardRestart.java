/*
 * A restart lambda that captures the arguments of an Alignments.iconCard call so that Compose can
 * rerun the same call later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of Alignments.iconCard (kind 0, the only one constructed).
 */
public final class IconCardRestart implements Function2 {
    public final Modifier modifier;
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public IconCardRestart(Modifier modifier, ImageVector icon, String label, Function0 onClick, int changed, int kind) {
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored. changed | 1 sets the low bit before going through
        // ColorUtil.changedFlags, and the captured modifier, icon, label and onClick are passed
        // back unchanged.
        Alignments.iconCard(modifier, icon, label, onClick, (Composer) composer, ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
