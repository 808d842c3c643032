// Stand-in for Compose's PathBuilder under the shrunk name DispatchLambda2 case 20 creates it by (the constructor's
// argument is the default-constructor mask): i moveTo, g lineTo, h lineToRelative, f horizontalLineToRelative, n
// verticalLineToRelative, d curveToRelative, c curveTo, k reflectiveCurveToRelative, b close; a is the node list.
// Hands on to the real PathBuilder.
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.List;

public final class z21 {
    private final PathBuilder builder = new PathBuilder();
    public final List a = builder.getNodes();

    public z21(int mask) {
    }

    public void i(float x, float y) {
        builder.moveTo(x, y);
    }

    public void g(float x, float y) {
        builder.lineTo(x, y);
    }

    public void h(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public void f(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void n(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void k(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void b() {
        builder.close();
    }
}
