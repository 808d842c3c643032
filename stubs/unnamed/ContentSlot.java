// Stand-in, unidentified: the receiver of the composable that ScaffoldInvoker restarts (render with a horizontal
// alignment, modifier, enabled flag, SlotConfig, content and trailing slots, a width and a height); no file shows
// its body or an implementation: an interface with that one member.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface ContentSlot {
    void render(LayoutSpec horizontalAlignment, Modifier modifier, boolean enabled, SlotConfig slotConfig,
            Function2 content, Function3 trailing, float width, float height, Composer composer, int changed);
}
