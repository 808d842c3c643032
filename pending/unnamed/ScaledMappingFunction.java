/*
 * Maps a number through a RangeScale as a one-argument function, with the mode field choosing
 * whether clamping to the scale's bounds happens before or after a transform.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScaledMappingFunction
extends Lambda
implements Consumer2 {
    /**
     * Only 0 is special-cased; every other value takes the default branch.
     */
    public final int mode;
    public final RangeScale scale;

    public ScaledMappingFunction(RangeScale scale, int mode) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.mode;
        RangeScale scale = this.scale;
        // Mode 0 clamps the input into [min, max], then applies outputTransform. Other modes apply
        // inputTransform first and clamp the result.
        switch (mode) {
            case 0: {
                // A non-Number argument fails here with ClassCastException.
                double value = ((Number)object).doubleValue();
                return scale.outputTransform.apply(RangeUtils.clamp(value, scale.min, scale.max));
            }
            default: {
                double value = ((Number)object).doubleValue();
                return RangeUtils.clamp(scale.inputTransform.apply(value), scale.min, scale.max);
            }
        }
    }
}
