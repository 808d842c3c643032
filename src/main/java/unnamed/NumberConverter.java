/*
 * Implements jz0 through two shared instances that differ only in mode. Mode 0 reads the
 * argument's int value and returns null. Any other mode, not just TO_COLOR's 1, turns
 * Boolean.FALSE or an Integer into a boxed color through ValueClassCalls.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class NumberConverter implements jz0 {
    public static final NumberConverter IGNORE = new NumberConverter(0);

    public static final NumberConverter TO_COLOR = new NumberConverter(1);
    public final int mode;

    public NumberConverter(int i) {
        this.mode = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.mode) {
            case 0:
                ((Number) obj).intValue();
                return null;
            default:
                // Boolean.FALSE maps to the unspecified color, an Integer to its color value
                Object colorValues;
                if (kd1.m(obj, Boolean.FALSE)) {
                    colorValues = ValueClassCalls.boxColor(ValueClassCalls.unspecifiedColor());
                } else {
                    colorValues = ValueClassCalls.boxColor(ColorKt.Color((Integer) obj));
                }
                return colorValues;
        }
    }
}
