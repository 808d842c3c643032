// Stand-in for a material-icons getter under the shrunk holder the first commit's Java calls it by (the
// empty message list's icon; which icon the app drew there no line shows: the bell is chosen): built on Compose's
// ImageVector.Builder. material-icons isn't served.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

public final class MessageIcons {
    private static ImageVector emptyIconCache;

    private MessageIcons() {
    }

    /** material-icons' Icons.Filled.Notifications (暂无消息), built once from the icon's path. */
    public static ImageVector emptyIcon() {
        if (emptyIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M12,22c1.1,0 2,-0.9 2,-2h-4c0,1.1 0.89,2 2,2zM18,16v-5c0,-3.07 -1.64,-5.64 -4.5,-6.32V4c0,-0.83 -0.67,-1.5 -1.5,-1.5s-1.5,0.67 -1.5,1.5v0.68C7.63,5.36 6,7.92 6,11v5l-2,2v1h16v-1l-2,-2z").toNodes(), new SolidFill(ColorValues.black));
            emptyIconCache = builder.build();
        }
        return emptyIconCache;
    }
}
