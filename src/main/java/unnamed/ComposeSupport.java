/*
 * Wraps the profile menu's item composable so that callers can leave out the icon and the click
 * handler through a defaults bit mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * The merged holder of composables the screens call: here the profile menu's entry
 * (ActionDispatchLambda cases 6 to 9), written in ProfileMenu.kt.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /**
     * One entry of the profile's settings menu. Bits 1 and 2 of defaults leave the icon and the
     * click at their defaults (none); the callers pass only the label.
     */
    public static void showItem(String label, ImageVector icon, Function0 onClick, Composer composer, int changed, int defaults) {
        // For example, defaults of 6 clears both the icon and the click handler, which leaves a
        // plain text entry.
        if ((defaults & 2) != 0) {
            icon = null;
        }
        if ((defaults & 4) != 0) {
            onClick = null;
        }
        // changed & 14 keeps bits 1 to 3, which are the label's change flags; for example,
        // 0b110110 is passed on as 0b0110.
        ProfileMenuKt.menuItem(label, icon, onClick, composer, changed & 14);
    }
}
