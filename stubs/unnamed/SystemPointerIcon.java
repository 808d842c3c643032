// Stand-in for Compose Android's AndroidPointerIconType (not in the desktop build): a system pointer icon by its platform type, a real androidx.compose.ui.input.pointer.PointerIcon.
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

/**
 * Equality is by identity here, where AndroidPointerIconType equals and hashes by type.
 */
public final class SystemPointerIcon implements PointerIcon {
    public final int type;

    public SystemPointerIcon(int type) {
        this.type = type;
    }
}
