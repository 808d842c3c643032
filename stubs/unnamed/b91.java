// Stand-in for Compose's ImageVector.Builder under the shrunk name DispatchLambda2 case 20 creates it by: the
// default-arguments constructor, a (the material icons' materialPath: the nodes filled with the brush) and b (build).
// Hands on to VectorIconBuilder (the real builder).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

public final class b91 {
    public final VectorIconBuilder builder;

    public b91(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.builder = new VectorIconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                tintBlendMode, autoMirror, mask);
    }

    public static void a(b91 builder, List nodes, y83 fill) {
        VectorIconBuilder.addPath(builder.builder, nodes, fill.fill);
    }

    public ImageVector b() {
        return builder.build();
    }
}
