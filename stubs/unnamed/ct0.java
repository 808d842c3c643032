// Stand-in for Compose's PopupPositionProvider under the shrunk name RecorderAdapter.kt uses: d is calculatePosition, with the
// IntSize values packed in longs as the shrunk copy has them; plain, as no job runs through it.
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface ct0 {
    long d(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
