// Stand-in for Compose's LazyLayoutItemProvider (item count, keys and the key to index map; renamed library code).
// Plain.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnyHolder {
    public final List<Object> keys = new ArrayList<>();
    public final KeyIndexMap keyIndexMap = new KeyIndexMap();

    public final int itemCount() {
        return keys.size();
    }

    public final Object getKey(int index) {
        return keys.get(index);
    }

    /** Compose's LazyLayoutKeyIndexMap. */
    public final class KeyIndexMap {
        public final int getIndex(Object key) {
            return keys.indexOf(key);
        }
    }
}
