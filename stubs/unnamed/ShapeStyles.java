// Stand-in for foundation's CircleShape under the names the first commit's callers read it by.
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class ShapeStyles {
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
    public static final RoundedCornerShape CIRCLE = circle;

    private ShapeStyles() {
    }
}
