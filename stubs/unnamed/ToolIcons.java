// Stand-in for a material-icons getter under the shrunk holder the first commit's Java calls it by (the
// diagnostics export button's folder icon): built on Compose's ImageVector.Builder. material-icons isn't served.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

public final class ToolIcons {
    private static ImageVector folderIconCache;

    private ToolIcons() {
    }

    /** material-icons' Icons.Filled.Folder (导出诊断日志), built once from the icon's path. */
    public static ImageVector folderIcon() {
        if (folderIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M10,4H4c-1.1,0 -1.99,0.9 -1.99,2L2,18c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V8c0,-1.1 -0.9,-2 -2,-2h-8l-2,-2z").toNodes(), new SolidFill(ColorValues.black));
            folderIconCache = builder.build();
        }
        return folderIconCache;
    }
}
