// Stand-in for a merged holder of material-icons getters under the name ContentRenderer reads them by: moreIcon is
// Filled.MoreVert and refreshIcon Filled.Refresh (MoreIcons builds both on the real ImageVector.Builder). badgeIcon,
// the hotwords panel's 22 dp badge, is not identified by any line: chosen, Filled.Star (MoreIcons.agentsIcon).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ExtraIcons {
    private ExtraIcons() {
    }

    public static ImageVector moreIcon() {
        return MoreIcons.moreIcon();
    }

    public static ImageVector refreshIcon() {
        return MoreIcons.syncIcon();
    }

    public static ImageVector badgeIcon() {
        return MoreIcons.agentsIcon();
    }
}
