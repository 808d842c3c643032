// Stand-in for androidx.window's WindowMetrics (not served): the window's bounds in pixels and its density.
package unnamed;

import android.graphics.Rect;

public final class WindowMetricsInfo {
    public final Rect bounds;
    public final float density;

    public WindowMetricsInfo(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public Rect bounds() {
        return bounds;
    }
}
