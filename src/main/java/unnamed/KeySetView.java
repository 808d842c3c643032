/*
 * A Set view over the keys of an IndexedMap, reading them by index from 0 to count - 1 through
 * keyAt. Nothing is copied: lookups, size and iteration follow the map, and clear, remove,
 * removeAll and retainAll change it. Adding is refused. equals and hashCode follow the Set
 * contract, so the view compares equal to any set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {

    public final IndexedMap map;

    @Override
    public final Object[] toArray() {
        IndexedMap map = this.map;
        int count = map.count;
        Object[] result = new Object[count];
        for (int i = 0; i < count; i++) {
            result[i] = map.keyAt(i);
        }
        return result;
    }

    public KeySetView(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        IndexedMap map = this.map;
        // Another set is equal when sizes match and the map holds all its elements; a
        // NullPointerException or ClassCastException during that check means not equal.
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (map.count == set.size() && map.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException e) {
            } catch (ClassCastException e2) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        IndexedMap map = this.map;
        int i = map.count - 1;
        int hashCode = 0;
        while (i >= 0) {
            Object e = map.keyAt(i);
            int i2 = 0;
            if (e != null) {
                i2 = e.hashCode() + 0;
            }
            hashCode += i2;
            i--;
        }
        return hashCode;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedMapIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedMap map = this.map;
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int c = map.indexOfKey(obj);
        if (c >= 0) {
            map.removeAt(c);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IndexedMap map = this.map;
        int i = map.count;
        // Walks from the last index down to 0; with keys a, b, c and a collection holding only b,
        // c and a are removed and count drops from 3 to 1.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(map.keyAt(i2))) {
                map.removeAt(i2);
            }
        }
        // A change is reported by comparing the count before and after.
        return i != map.count;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        IndexedMap map = this.map;
        int i = map.count;
        Object[] objNewInstance = objArr;
        // An array too small for count keys is replaced by a new one of the same component type.
        if (objArr.length < i) {
            objNewInstance = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objNewInstance[i2] = map.keyAt(i2);
        }
        // An array with spare room gets a null right after the last key, so with 2 keys and length
        // 5, slot 2 becomes null.
        if (objNewInstance.length > i) {
            objNewInstance[i] = null;
        }
        return objNewInstance;
    }
}
