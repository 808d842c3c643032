// Stand-in for Compose's Int.sp builder under the copies' name: hands on to TextUnitKt.getSp.
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnitBuilders {
    private TextUnitBuilders() {
    }

    public static long textUnit(int value) {
        return TextUnitKt.getSp(value);
    }
}
