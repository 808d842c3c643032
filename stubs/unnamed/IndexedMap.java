// Stand-in for androidx.collection's SimpleArrayMap as the KeySetView copy (ArrayMap's key set) reads it: its size as
// the public field `count`, which the served class keeps private, and index-based access to its keys (kept in a list);
// only the members KeySetView calls. Nothing makes or fills one in the build.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class IndexedMap {
    public int count;
    private final ArrayList<Object> keys = new ArrayList<>();

    public Object keyAt(int index) {
        return keys.get(index);
    }

    /**
     * Keys are found by a linear equals scan, whereas SimpleArrayMap searches hash codes first.
     */
    public int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public boolean removeAllKeys(Collection collection) {
        int before = count;
        for (Object key : collection) {
            int index = indexOfKey(key);
            if (index >= 0) {
                removeAt(index);
            }
        }
        return before != count;
    }

    public Object removeAt(int index) {
        count--;
        return keys.remove(index);
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void clear() {
        keys.clear();
        count = 0;
    }
}
