// Stand-in for a merged holder of Compose library members under the name ContentRenderer reads them by: sp is
// Compose's Int.sp (a TextUnit packed in a long), micIcon material-icons' Filled.Mic (built by
// CoroutineWorkRunner.idleIcon on the real ImageVector.Builder).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class UnitHelpers {
    private UnitHelpers() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static ImageVector micIcon() {
        return CoroutineWorkRunner.idleIcon();
    }
}
