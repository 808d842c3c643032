// Stand-in for Compose Android's AndroidPath (a Compose path over an android.graphics.Path, held in internalPath)
// under the name PathMeasureWrapper (AndroidPathMeasure) and CardSyncHelper's isRectInsideRegion use: its android path,
// bounds rectangle, path operation and recycling. PathRegionCache.obtain() makes one.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathHolder {
    public final Path internalPath = new Path();
    public RectF rect;

    /** Path.op of a and b into this path; operation 1 is intersect (Compose's PathOperation order). */
    public final boolean op(PathHolder a, PathHolder b, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT
                : operation == 2 ? Path.Op.UNION : operation == 3 ? Path.Op.XOR : Path.Op.REVERSE_DIFFERENCE;
        return internalPath.op(a.internalPath, b.internalPath, op);
    }

    public final void recycle() {
        internalPath.reset();
    }
}
