/*
 * Captures one ImageContent call's arguments so Compose can repeat the call when it restarts the
 * group; invoke takes its flags from the stored changed value, not from its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ImageKt.ImageContent: recomposes the painted icon with the arguments it was last composed
 * with, the caller's changed flags marked as forced.
 */
public final class ImageContentRecomposer implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;

    public ImageContentRecomposer(Painter painter, String contentDescription, Modifier modifier, long tint, int changed) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the low bit before changedFlags, e.g. a stored 4 becomes 5 and 5 stays
        // 5; composer must be a Composer or the cast throws.
        ImageKt.ImageContent(painter, contentDescription, modifier, tint, (Composer) composer, ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
