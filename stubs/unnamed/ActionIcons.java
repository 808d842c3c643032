// Stand-in for material-icons' holders under the name ContentRenderer reads them by: sendCache is the backing field
// of Icons.AutoMirrored.Filled.Send (the caller builds the icon and fills it), addIcon is Icons.Filled.Add, built once
// on the real ImageVector.Builder from the icon's path (material-icons isn't served).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

public final class ActionIcons {
    /** The cache of Icons.AutoMirrored.Filled.Send. */
    public static ImageVector sendCache;

    /** The cache of Icons.Filled.Add. */
    private static ImageVector addIconCache;

    private ActionIcons() {
    }

    public static ImageVector addIcon() {
        if (addIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString("M19,13h-6v6h-2v-6H5v-2h6V5h2v6h6v2z")
                    .toNodes(), new SolidFill(ColorValues.black));
            addIconCache = builder.build();
        }
        return addIconCache;
    }
}
