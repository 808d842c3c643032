/*
 * Captures one Image call's arguments, its defaults bitmask included, so the same call can be
 * repeated on restart; invoke takes its flags from the stored fields, not from its second
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of ImageKt.Image: recomposes the icon with the arguments it was last composed with, the caller's
 * changed flags marked as forced.
 */
public final class ImageRecomposer implements Function2 {
    public final ImageVector vector;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public ImageRecomposer(ImageVector vector, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
        this.vector = vector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // defaults goes on unchanged, so parameters that used their defaults in the first call use
        // them again; only changed gets its low bit set, e.g. 6 becomes 7.
        ImageKt.Image(vector, contentDescription, modifier, tint, (Composer) composer, ColorUtil.changedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
