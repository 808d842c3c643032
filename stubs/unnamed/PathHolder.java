// Stand-in for Compose Android's AndroidPath under the name PathMeasureWrapper (AndroidPathMeasure) uses: the Compose path
// over an android.graphics.Path, held in path (PathRegion stands in for the same class under the name other files use);
// PathHolders.create() makes one.
package unnamed;

import android.graphics.Path;

public class PathHolder {
    public final Path path = new Path();
}
