// Stand-in for a material-icons holder under the shrunk name the recording detail's action row calls it by:
// editIcon is Icons.Filled.Edit (重命名), favoriteBorderIcon Icons.Filled.FavoriteBorder (收藏), and shareIcon
// Icons.Filled.Share (the detail header's share button, RecordingDetail.kt). material-icons isn't served: each is built
// once from the icon's path on Compose's ImageVector.Builder, as AppIcons builds its icons.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

public final class IconSet {
    private static ImageVector editIconCache;
    private static ImageVector favoriteBorderIconCache;
    private static ImageVector shareIconCache;

    private IconSet() {
    }

    public static ImageVector editIcon() {
        if (editIconCache == null) {
            editIconCache = build("Filled.Edit", "M3,17.25V21h3.75L17.81,9.94l-3.75,-3.75L3,17.25zM20.71,7.04c0.39,-0.39 0.39,-1.02 0,-1.41l-2.34,-2.34c-0.39,-0.39 -1.02,-0.39 -1.41,0l-1.83,1.83 3.75,3.75 1.83,-1.83z");
        }
        return editIconCache;
    }

    public static ImageVector favoriteBorderIcon() {
        if (favoriteBorderIconCache == null) {
            favoriteBorderIconCache = build("Filled.FavoriteBorder", "M16.5,3c-1.74,0 -3.41,0.81 -4.5,2.09C10.91,3.81 9.24,3 7.5,3 4.42,3 2,5.42 2,8.5c0,3.78 3.4,6.86 8.55,11.54L12,21.35l1.45,-1.32C18.6,15.36 22,12.28 22,8.5 22,5.42 19.58,3 16.5,3zM12.1,18.55l-0.1,0.1 -0.1,-0.1C7.14,14.24 4,11.39 4,8.5 4,6.5 5.5,5 7.5,5c1.54,0 3.04,0.99 3.57,2.36h1.87C13.46,5.99 14.96,5 16.5,5c2,0 3.5,1.5 3.5,3.5 0,2.89 -3.14,5.74 -7.9,10.05z");
        }
        return favoriteBorderIconCache;
    }

    public static ImageVector shareIcon() {
        if (shareIconCache == null) {
            shareIconCache = build("Filled.Share", "M18,16.08c-0.76,0 -1.44,0.3 -1.96,0.77L8.91,12.7c0.05,-0.23 0.09,-0.46 0.09,-0.7s-0.04,-0.47 -0.09,-0.7l7.05,-4.11c0.54,0.5 1.25,0.81 2.04,0.81 1.66,0 3,-1.34 3,-3s-1.34,-3 -3,-3 -3,1.34 -3,3c0,0.24 0.04,0.47 0.09,0.7L8.04,9.81C7.5,9.31 6.79,9 6,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3c0.79,0 1.5,-0.31 2.04,-0.81l7.12,4.16c-0.05,0.21 -0.08,0.43 -0.08,0.65 0,1.61 1.31,2.92 2.92,2.92 1.61,0 2.92,-1.31 2.92,-2.92s-1.31,-2.92 -2.92,-2.92z");
        }
        return shareIconCache;
    }

    static ImageVector build(String name, String path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        VectorIconBuilder.addPath(builder, new PathParser().parsePathString(path).toNodes(), new SolidFill(ColorValues.black));
        return builder.build();
    }
}
