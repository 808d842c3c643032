/*
 * Supplies a float on demand, reading one of two integer states from the shared owner on each
 * invoke, so later state changes are seen.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {
    public final int kind;
    public final IntStateOwner source;

    public FloatSupplier(IntStateOwner source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int value;
        switch(this.kind) {
         // Any kind other than 0 falls here and reads secondaryState.
         default:
            value = this.source.states.secondaryState.intValue();
            break;
         case 0:
            value = this.source.states.primaryState.intValue();
        }

        return (float)value;
    }
}
