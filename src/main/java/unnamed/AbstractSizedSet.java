/*
 * An AbstractSet whose final size() calls the subclass's computeSize() each time, so the size is
 * never cached.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet extends AbstractSet implements Set, MappedMarker {
    public AbstractSizedSet() {
    }

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    public AbstractSizedSet(int i) {
    }
}
