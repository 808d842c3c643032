// Stand-in for a material-icons getter under the shrunk holder the first commit's Java calls it by (编辑发言人's
// avatar icon, Icons.Filled.Person): hands on to ComposeHelpers.profileIcon, which builds that icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class UiDefaults {
    private UiDefaults() {
    }

    public static ImageVector avatarIcon() {
        return ComposeHelpers.profileIcon();
    }
}
