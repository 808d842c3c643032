// Stand-in for Compose's VectorPath (ImageVector's path node; renamed library code): the fields copyVectorGroup
// reads. Plain.
package unnamed;

import java.util.List;

public final class SpecPath extends SpecNode {
    public List<?> pathData;
    public int fillType;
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
}
