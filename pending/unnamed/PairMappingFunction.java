/*
 * Turns a two-argument call into ProgressIndicatorKt.measure over a fixed array of measure
 * requests. Mode 0 passes true as the flag and any other mode passes false. The second argument is
 * read as a Number and converted to float.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.ProgressIndicatorKt;

public final class PairMappingFunction extends Lambda implements Function2 {
    public final int mode;
    public final MeasureRequest[] ops;

    public PairMappingFunction(MeasureRequest[] operations, int i) {
        super(2);
        this.mode = i;
        this.ops = operations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        MeasureRequest[] ops = this.ops;
        switch (i) {
            case 0:
                return ProgressIndicatorKt.measure((DensityScope) obj, true, ops, ((Number) obj2).floatValue());
            default:
                return ProgressIndicatorKt.measure((DensityScope) obj, false, ops, ((Number) obj2).floatValue());
        }
    }
}
