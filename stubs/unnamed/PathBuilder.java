// Stand-in for Compose's PathComponent (a vector path's render node; internal to Compose, renamed library code): its
// properties, dirty flags and render path. Plain.
package unnamed;

import java.util.List;

public final class PathBuilder {
    public List<?> pathData;
    public Object fill;
    public float fillAlpha = 1.0F;
    public Object stroke;
    public float strokeAlpha = 1.0F;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0F;
    public float trimPathStart;
    public float trimPathEnd = 1.0F;
    public float trimPathOffset;
    public boolean isPathDirty;
    public boolean isStrokeDirty;
    public boolean isTrimPathDirty;
    public final PathHolder renderPath = new PathHolder();

    /**
     * Empty here, while Compose's PathComponent calls its invalidate listener.
     */
    public final void invalidate() {
    }
}
