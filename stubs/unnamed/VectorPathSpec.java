// Stand-in for Compose's VectorPath (ImageVector's path node) as ImageVectorBuilder's addPath creates it and
// CardSyncHelper's copyVectorGroup reads it, beside LayoutSpec (the VectorGroup copy) on the SpecNode stand-in:
// Compose's own VectorNode is sealed, so the copies can't hand a path to it. Plain: it holds what it is given;
// nothing draws the copies' vectors.
package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.Brush;

public final class VectorPathSpec extends SpecNode {
    public final String name;
    public final List pathData;
    public final int fillType;
    public final Brush fill;
    public final float fillAlpha;
    public final Brush stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public VectorPathSpec(String name, List pathData, int pathFillType, Brush fill, float fillAlpha, Brush stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.fillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }
}
