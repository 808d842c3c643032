/*
 * Two-argument callback that stores its first Float argument in the shared FloatHolder and returns
 * Unit; the second argument is only unboxed.
 */
package unnamed;

import kotlin.Unit;

public final class FloatValueSetter implements BinaryFunction {
    public final int index;
    public final FloatHolder state;

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // All three branches do the same, so index never changes the result; any index other than
        // 0 or 1 takes default.
        switch (this.index) {
            case 0:
                float floatValue = (Float) obj;
                ((Float) obj2).floatValue();
                this.state.value = floatValue;
                break;
            case 1:
                float floatValue2 = (Float) obj;
                ((Float) obj2).floatValue();
                this.state.value = floatValue2;
                break;
            default:
                float floatValue3 = (Float) obj;
                ((Float) obj2).floatValue();
                this.state.value = floatValue3;
                break;
        }
        return Unit.INSTANCE;
    }

    public FloatValueSetter(FloatHolder floatHolder, int i) {
        this.index = i;
        this.state = floatHolder;
    }
}
