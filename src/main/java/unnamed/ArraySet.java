/*
 * A mutable Set stored in two parallel arrays, hashes and values, where hashes[i] is the hash of
 * values[i] (0 for null) and only the first size slots are in use. Lookups go through
 * Defaults4.indexOf, which returns the slot of a match or, when the element is absent, the bitwise
 * complement of the slot where it belongs; add, remove and contains all rely on it. add grows the
 * arrays and removeAt may shrink them, and both shift entries to keep the used slots contiguous.
 * Each mutator compares size before and after its copying and throws
 * ConcurrentModificationException if it changed.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class ArraySet<E> implements Collection<E>, Set<E>, MappedMarker, MutableMarker {
    /**
     * Number of live elements; slots at and beyond this index are unused.
     */
    public int size;
    public int[] hashes = SubscriptionUtils.EMPTY_HASHES;
    public Object[] values = SubscriptionUtils.EMPTY_VALUES;

    @Override
    public Object[] toArray() {
        // Copies only the live slots, so spare capacity never shows up in the result.
        return ArrayOps.copyOfRange(0, this.size, this.values);
    }

    /**
     * Removes the element at a certain index. The index position value must be within the valid
     * position range.
     *
     * @param index index position of the list element that needs to get removed.
     * @return the element that was removed.
     */
    public E removeAt(int index) {
        int oSize = this.size;
        Object[] objArr = this.values;

        Object obj = objArr[index];
        // Removing the only element drops back to the shared empty arrays instead of keeping the
        // old capacity.
        if (oSize <= 1) {
            // Now empty.
            clear();
            return (E) obj;
        }
        int nSize = oSize - 1;
        int[] oHashes = this.hashes;
        int[] nHashes;
        // Keeps the arrays when they have 8 slots or fewer or are at least a third full, and
        // reallocates otherwise. For example 10 elements in 36 slots shrink to 15 slots, while 10
        // elements in 30 slots stay in place.
        if (oHashes.length <= 8 || oSize >= oHashes.length / 3) {
            // Closes the gap at index by moving the later entries down one slot; nothing moves
            // when the last element is removed.
            if (index < nSize) {
                int toDestination = index + 1;
                ArrayOps.copyIntRange(index, toDestination, oSize, oHashes, oHashes);
                Object[] oValues = this.values;
                ArrayOps.copyObjectRange(oValues, oValues, index, toDestination, oSize);
            }
            // Clears the vacated last slot so the array no longer references the removed element.
            this.values[nSize] = null;
        } else {
            // Shrink the storage when it is mostly empty.
            nHashes = oSize > 8 ? new int[oSize + (oSize >> 1)] : new int[8];
            this.hashes = nHashes;
            this.values = new Object[nHashes.length];
            if (index > 0) {
                ArrayOps.copyIntsInto(0, index, 6, oHashes, nHashes);
                ArrayOps.copyObjectsInto(objArr, this.values, 0, index, 6);
            }
            if (index < nSize) {
                int toDestination2 = index + 1;
                ArrayOps.copyIntRange(index, toDestination2, oSize, oHashes, this.hashes);
                ArrayOps.copyObjectRange(objArr, this.values, index, toDestination2, oSize);
            }
        }
        // A change to size during the copies means another caller modified the set concurrently.
        if (oSize != this.size) {
            throw new ConcurrentModificationException();
        }
        this.size = nSize;
        return (E) obj;
    }

    @Override
    public boolean add(Object obj) {
        int index;
        int hash;
        int oSize = this.size;
        if (obj == null) {
            // null is always stored and looked up under hash 0.
            index = Defaults4.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = obj.hashCode();
            index = Defaults4.indexOf(this, obj, hash);
        }
        if (index >= 0) {
            return false;
        }
        // A negative index means absent, and its complement is the insertion slot, so -3 becomes
        // slot 2.
        int indexN = ~index;
        int[] iArr = this.hashes;
        // Growth when full: capacity 4 below 4 elements, 8 from 4 to 7, then size plus half, so a
        // full set of 8 grows to 12.
        if (oSize >= iArr.length) {
            int n = 8;
            if (oSize >= 8) {
                n = oSize + (oSize >> 1);
            } else if (oSize < 4) {
                n = 4;
            }
            Object[] objArr = this.values;
            this.hashes = new int[n];
            this.values = new Object[n];
            if (oSize != this.size) {
                throw new ConcurrentModificationException();
            }
            if (this.hashes.length != 0) {
                ArrayOps.copyIntsInto(0, iArr.length, 6, iArr, this.hashes);
                ArrayOps.copyObjectsInto(objArr, this.values, 0, objArr.length, 6);
            }
        }
        // Opens the insertion slot by moving the entries from indexN onward up one place.
        if (indexN < oSize) {
            int[] nHashes = this.hashes;
            int tindex = indexN + 1;
            ArrayOps.copyIntRange(tindex, indexN, oSize, nHashes, nHashes);
            Object[] nValues = this.values;
            ArrayOps.copyObjectRange(nValues, nValues, tindex, indexN, oSize);
        }
        // The write happens only if size is unchanged and the slot lies within capacity; otherwise
        // the method throws.
        if (oSize == this.size) {
            int[] iArr2 = this.hashes;
            if (indexN < iArr2.length) {
                iArr2[indexN] = hash;
                this.values[indexN] = obj;
                this.size++;
                return true;
            }
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        // Pre-sizes once to the current size plus the incoming count, then inserts each element
        // through add; duplicates and elements already present leave that extra room unused.
        int oSzie = this.size;
        int nSize = oSzie + elements.size();
        int resultLength = this.size;
        int[] hashes = this.hashes;
        if (hashes.length < nSize) {
            Object[] objArr = this.values;
            this.hashes = new int[nSize];
            this.values = new Object[nSize];
            if (resultLength > 0) {
                ArrayOps.copyIntsInto(0, resultLength, 6, hashes, this.hashes);
                ArrayOps.copyObjectsInto(objArr, this.values, 0, this.size, 6);
            }
        }
        if (this.size != resultLength) {
            throw new ConcurrentModificationException();
        }
        boolean modified = false;

        Iterator it = elements.iterator();
        while (it.hasNext()) {
            E e = (E) it.next();
            // The result is true if at least one element was newly added.
            modified |= add(e);
        }
        return modified;
    }

    @Override
    public void clear() {
        // Swaps in the shared empty arrays, releasing the old storage rather than nulling each
        // slot.
        if (this.size != 0) {
            this.hashes = SubscriptionUtils.EMPTY_HASHES;
            this.values = SubscriptionUtils.EMPTY_VALUES;
            this.size = 0;
        }
        if (this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean contains(Object obj) {
        int index = obj == null ? Defaults4.indexOf(this, null, 0) : Defaults4.indexOf(this, obj, obj.hashCode());
        return index >= 0;
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Follows the Set contract: equal to any Set of the same size that contains every element
        // of this one.
        if (!(obj instanceof Set)) {
            return false;
        }
        if (this.size != ((Set) obj).size()) {
            return false;
        }
        // Another set's contains may reject null or this element type; that is treated as not
        // equal.
        try {
            int nSize = this.size;
            for (int i = 0; i < nSize; i++) {
                if (!((Set) obj).contains(this.values[i])) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Sum of the element hashes with null counted as 0, which matches the Set hashCode
        // contract.
        int[] iArr = this.hashes;
        int result = 0;
        int nSize = this.size;
        for (int i = 0; i < nSize; i++) {
            result += iArr[i];
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public Iterator<E> iterator() {
        return new ArraySetIterator(this);
    }

    @Override
    public boolean remove(Object obj) {
        int index = obj == null ? Defaults4.indexOf(this, null, 0) : Defaults4.indexOf(this, obj, obj.hashCode());

        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        boolean modified = false;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            Object value = it.next();
            modified |= remove(value);
        }
        return modified;
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        boolean modified = false;
        // Walks backwards so the shifting done by removeAt never moves an unvisited element into
        // an index already checked.
        for (int i = this.size - 1; -1 < i; i--) {
            if (!CollectionsKt.contains((Iterable) elements, this.values[i])) {
                removeAt(i);
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] toArray(Object[] result) {
        int outSize = this.size;
        // Allocates a new array of the argument's component type when it is too small; when it is
        // larger, the slot after the last element is set to null as the Collection contract
        // requires.
        if (result.length < outSize) {
            result = (Object[]) Array.newInstance(result.getClass().getComponentType(), outSize);
        } else if (result.length > outSize) {
            result[outSize] = null;
        }

        ArrayOps.copyObjectRange(this.values, result, 0, 0, this.size);
        return result;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        int elementCount = this.size;
        // Pre-sizes the builder at 14 characters per element.
        StringBuilder sb = new StringBuilder(elementCount * 14);
        sb.append('{');
        int elementCount2 = this.size;
        for (int i = 0; i < elementCount2; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i];
            // Prints a placeholder when the set contains itself, avoiding endless recursion.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
