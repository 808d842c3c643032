// Stand-in for Compose's AndroidPath (a Compose Path over android.graphics.Path; renamed library code): its
// android path, bounds rectangle, path operation and recycling. Plain.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathRegion {
    public final Path internalPath = new Path();
    public RectF rect;

    /** Path.op of a and b into this path; operation 1 is intersect (Compose's PathOperation order). */
    public final boolean op(PathRegion a, PathRegion b, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT
                : operation == 2 ? Path.Op.UNION : operation == 3 ? Path.Op.XOR : Path.Op.REVERSE_DIFFERENCE;
        return internalPath.op(a.internalPath, b.internalPath, op);
    }

    public final void recycle() {
        internalPath.reset();
    }
}
