/*
 * Holds two path holders obtained from PathRegionCache and a PathMeasure wrapper, all created in
 * the constructor and fixed for the object's life.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureState {
    public final PathHolder source;
    public final PathMeasureWrapper measure;
    public final PathHolder target;

    public PathMeasureState() {
        PathHolder sourcePath = PathRegionCache.obtain();
        PathMeasureWrapper wrapper = new PathMeasureWrapper(new PathMeasure());
        PathHolder targetPath = PathRegionCache.obtain();
        this.source = sourcePath;
        this.measure = wrapper;
        this.target = targetPath;
    }
}
