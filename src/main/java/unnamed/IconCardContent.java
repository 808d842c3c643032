/*
 * Draws Alignments.iconCard's surface content: on each invocation it either skips its group or
 * calls iconCardContent with the captured icon and label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Alignments.iconCard's surface content (kind 0, the only kind the first commit makes): the icon
 * over its label (DetailScreenParts.kt's iconCardContent).
 */
public final class IconCardContent implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String label;
    private final int kind;

    /**
     * Only the icon, the label and kind are kept from the arguments.
     */
    public IconCardContent(ImageVector icon, String label, int kind, byte unused) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0 and 1 of changed decide skipping. Changed 2 reports unchanged arguments, which
        // lets the composer skip. Changed 0 or 1 forces iconCardContent to run.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Passes 0 as its own changed flags, so iconCardContent compares its arguments itself.
        DetailScreenPartsKt.iconCardContent(icon, label, composer, 0);
        return Unit.INSTANCE;
    }
}
