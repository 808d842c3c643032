// Stand-in for the shrunk merged class pd1, its Compose member only: F is Int.sp (a TextUnit, packed).
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class pd1 {
    private pd1() {
    }

    public static long F(int value) {
        return TextUnitKt.getSp(value);
    }
}
