/*
 * Applies the same shift or skew to the paint for both drawing and measuring, so laid-out
 * positions match what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Mode 0 shifts the baseline by a fraction of the ascent; any other mode adds to the text skew.
 */
public final class TextShiftSpan extends MetricAffectingSpan {

    public final int mode;
    public final float amount;

    public TextShiftSpan(final int mode, final float amount) {
        super();
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        final int mode = this.mode;
        final float amount = this.amount;
        switch (mode) {
        case 0: {
            // ascent() is negative, so a positive amount raises the text. For example, ascent -20
            // with amount 0.5 gives ceil(-10) = -10, a 10-pixel upward shift; ceil rounds toward
            // zero for negatives, so -10.4 becomes -10.
            textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * amount);
            break;
        }
        default: {
            // Adds to any skew already on the paint, so nested spans accumulate; negative values
            // lean the text to the right.
            textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
            break;
        }
        }
    }

    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        final int mode = this.mode;
        final float amount = this.amount;
        switch (mode) {
            case 0: {
                // Must stay identical to updateDrawState, otherwise measured widths and baselines
                // differ from the drawn ones.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * amount);
                return;
            }
            default: {
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                return;
            }
        }
    }
}
