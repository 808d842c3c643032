// Stand-in for the geometry helpers that the shrinker merged under this name, as Compose foundation's SelectionManager
// uses them: NONE is its inverted infinite Rect (private there: the same value), visibleBounds its internal
// LayoutCoordinates.visibleBounds (handed on to the real one); translate and localToRoot are Rect.translate(Offset) and
// LayoutCoordinates.localToRoot(Offset) with the Offset packed in a long, whose JVM names are mangled; copy is Rect's
// copy with defaults (Java can't call the synthetic copy$default): mask bit 1 keeps left, bit 2 top, and right is kept.
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class Geometry {
    public static final Rect NONE = new Rect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    private Geometry() {
    }

    public static Rect visibleBounds(LayoutCoordinates coordinates) {
        return SelectionManagerKt.visibleBounds(coordinates);
    }

    public static Rect translate(Rect rect, long offset) {
        return rect.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
    }

    /** The position in the root's coordinates: the root's localPositionOf these coordinates, as localToRoot is. */
    public static long localToRoot(LayoutCoordinates coordinates, long relativeToLocal) {
        return ValueClassCalls.localPositionOf(LayoutCoordinatesKt.findRootCoordinates(coordinates), coordinates, relativeToLocal);
    }

    public static Rect copy(Rect rect, float left, float top, float bottom, int defaults) {
        // Unlike Kotlin's copy$default, mask bit 8 is not read, so the bottom argument is always
        // taken, never the rect's own bottom.
        return rect.copy((defaults & 1) != 0 ? rect.getLeft() : left, (defaults & 2) != 0 ? rect.getTop() : top, rect.getRight(), bottom);
    }
}
