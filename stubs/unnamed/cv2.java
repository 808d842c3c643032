// Stand-in for the shrunk holder cv2 of foundation's CircleShape (a); the real one.
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class cv2 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private cv2() {
    }
}
