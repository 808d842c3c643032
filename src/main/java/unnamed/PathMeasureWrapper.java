/*
 * Wraps PathMeasure to copy the part of a measured path between distances f and f2 into a
 * PathHolder's internal path.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void extractSegment(float f, float f2, PathHolder pathHolder) {
        if (pathHolder == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // true makes the copied segment begin with a moveTo.
        this.pathMeasure.getSegment(f, f2, pathHolder.internalPath, true);
    }
}
