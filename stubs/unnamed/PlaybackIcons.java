// Stand-in for material-icons' Icons.Filled.PlayArrow getter under the shrunk holder the first commit's Java calls it by
// (the record button's icon while the recording is paused): built once on Compose's ImageVector.Builder from the icon's
// path. material-icons isn't served.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

public final class PlaybackIcons {
    private static ImageVector resumeIconCache;

    private PlaybackIcons() {
    }

    public static ImageVector resumeIcon() {
        if (resumeIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString("M8,5v14l11,-7z").toNodes(),
                    new SolidFill(ColorValues.black));
            resumeIconCache = builder.build();
        }
        return resumeIconCache;
    }
}
