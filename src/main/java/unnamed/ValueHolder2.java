/*
 * Supplies one fixed value through both Dagger's Factory and Lazy interfaces, returning the same
 * object from every get call.
 */
package unnamed;

import bleshadow.dagger.Lazy;
import bleshadow.dagger.internal.Factory;

public final class ValueHolder2 implements Factory, Lazy {
    public final Object value;

    @Override
    public final Object get() {
        return this.value;
    }

    public ValueHolder2(Object value) {
        super();
        this.value = value;
    }
}
