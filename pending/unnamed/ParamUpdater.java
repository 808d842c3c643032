/*
 * One callback class that acts on a shared ParamOwner in one of three ways, chosen by kind. Kind 0
 * unpacks a packed pair into the two axis values. Kind 1 clamps and applies a float value. Any
 * other kind resets the offset to zero and calls onStop.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.FloatState;

public final class ParamUpdater implements Consumer2 {
    public final int kind;
    public final ParamOwner owner;

    public ParamUpdater(ParamOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        ParamOwner target = this.owner;
        switch (this.kind) {
            case 0: {
                XYPlot plot = (XYPlot) input;
                // The high 32 bits go to the x axis and the low 32 bits to the y axis, so a
                // packedValue of 0x0000000300000005 sets x to 3 and y to 5.
                target.xAxis.setIntValue((int) (plot.packedValue >> 32));
                target.yAxis.setIntValue((int) (plot.packedValue & 0xFFFFFFFFL));
                return unit;
            }
            case 1: {
                ValueRange range = target.range;
                FloatState valueState = target.valueState;
                // Passes the input to SendIconCache.clamp together with range.min and range.max.
                float clamped = SendIconCache.clamp(((Float) input).floatValue(), range.min, range.max);
                boolean changed;
                // Returns false and fires no callbacks when the new value equals the current one.
                // Otherwise the value goes to onChange if that is set, or to updateValue if it is
                // not, then onRelease runs and the result is true.
                if (clamped == valueState.getFloatValue()) {
                    changed = false;
                } else {
                    if (clamped != valueState.getFloatValue()) {
                        Consumer2 onChange = target.onChange;
                        if (onChange != null) {
                            onChange.invoke(clamped);
                        } else {
                            target.updateValue(clamped);
                        }
                    }
                    Action onRelease = target.onRelease;
                    if (onRelease != null) {
                        onRelease.invoke();
                    }
                    changed = true;
                }
                return changed;
            }
            default: {
                EndEvent event = (EndEvent) input;
                target.applyOffset(0.0F);
                target.onStop.invoke();
                return unit;
            }
        }
    }
}
