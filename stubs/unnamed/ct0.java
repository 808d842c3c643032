// Stand-in for Compose's PopupPositionProvider under the shrunk name RecorderAdapter.kt uses: d is calculatePosition, with the
// IntSize values packed in longs as the shrunk copy has them; plain, as no job runs through it.
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface ct0 {
    // DispatchHolder implements ct0 too without d, so in the shrunk interface d is not left abstract: a default that
    // RecorderAdapter overrides, and no line calls on a DispatchHolder.
    default long d(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        throw new UnsupportedOperationException();
    }
}
