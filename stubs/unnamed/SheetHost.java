// Stand-in for the app's merged class as far as it holds material3's Switch: toggle is Switch with every argument after
// onCheckedChange at its default. The shrinker dropped Switch's thumbContent and colors and the default mask, which were
// the same at every call site; modifier, enabled and interactionSource are passed as the placeholders Kotlin passes for
// defaulted arguments (null, false, null), so they and the dropped two take their defaults (mask 124). Hands on to the
// served Switch.
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetHost {
    private SheetHost() {
    }

    public static void toggle(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier,
            boolean enabled, MutableInteractionSource interactionSource, Composer composer, int changed) {
        // Mask 124 sets bits 2 to 6 (4+8+16+32+64), so Switch ignores the modifier, enabled and
        // interactionSource a caller passes and uses its defaults.
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, null, interactionSource, composer, changed, 124);
    }
}
