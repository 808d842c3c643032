/*
 * Presents a HashSetStorage as a mutable java.util.Set. The constructor points both source (used
 * for reads, size, equality and text) and target (used for writes) at the same storage, so changes
 * made through the view land in it directly. Most calls delegate one to one. addAll and removeAll
 * instead work on the storage's arrays: addAll links each element's slot onto the tail of the
 * order list kept in metadata, and removeAll walks the probe sequence over the control words to
 * find each element's slot before removing it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectHashSetView implements MutableSetMarker, Set<Object>, MutableCollectionMarker {
    public final HashSetStorage source;
    public final HashSetStorage target;

    @Override
    public final Object[] toArray() {
        return DensityUtil.collectionToArray(this);
    }

    public ObjectHashSetView(HashSetStorage hashSetStorage) {
        hashSetStorage.getClass();
        this.source = hashSetStorage;
        this.target = hashSetStorage;
    }

    @Override
    public final boolean add(Object object) {
        return this.target.add(object);
    }

    @Override
    public final boolean addAll(Collection<? extends Object> collection) {
        collection.getClass();
        Iterable iterable = (Iterable)collection;
        HashSetStorage hashSetStorage = this.target;
        hashSetStorage.getClass();
        int oldSize = hashSetStorage.size;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int slot = hashSetStorage.findSlot(element);
            hashSetStorage.keys[slot] = element;
            long[] metadata = hashSetStorage.metadata;
            int last = hashSetStorage.lastIndex;
            // Each metadata word holds the previous slot in its low 31 bits and the next slot in
            // the 31 bits above. The new slot gets the old tail as previous and all ones
            // (Integer.MAX_VALUE, meaning none) as next. Example: appending slot 5 after tail 2
            // stores previous 2 here, then sets slot 2's next field to 5.
            metadata[slot] = 0x3FFFFFFF80000000L | (long)last & 0x7FFFFFFFL;
            if (last != Integer.MAX_VALUE) {
                long[] linkedMetadata = hashSetStorage.metadata;
                linkedMetadata[last] = linkedMetadata[last] & 0xC00000007FFFFFFFL | ((long)slot & 0x7FFFFFFFL) << 31;
            }
            hashSetStorage.lastIndex = slot;
            // An empty order list has firstIndex Integer.MAX_VALUE, so the first appended slot
            // also becomes the head.
            if (hashSetStorage.firstIndex != Integer.MAX_VALUE) continue;
            hashSetStorage.firstIndex = slot;
        }
        return oldSize != hashSetStorage.size;
    }

    @Override
    public final void clear() {
        this.target.clear();
    }

    @Override
    public final boolean contains(Object value) {
        return this.source.contains(value);
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        collection.getClass();
        for (Object element : collection) {
            if (this.source.contains(element)) continue;
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ObjectHashSetView.class == object.getClass()) {
            ObjectHashSetView objectHashSetView = (ObjectHashSetView)object;
            return ColorFactory.areEqual(this.source, objectHashSetView.source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.source.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public final boolean remove(Object value) {
        return this.target.remove(value);
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        collection.getClass();
        Iterable iterable = (Iterable)collection;
        HashSetStorage hashSetStorage = this.target;
        hashSetStorage.getClass();
        int oldSize = hashSetStorage.size;
        Iterator iterator = iterable.iterator();
        elements: while (true) {
            boolean hasNext = iterator.hasNext();
            int probeStep = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // The hash code (0 for null) is multiplied by a constant and xored with itself shifted
            // left 16. The low 7 bits become the tag, and the rest, masked, becomes the first
            // probe slot.
            int scrambled = (element != null ? element.hashCode() : 0) * -862048943;
            int hash = scrambled ^ scrambled << 16;
            int tag = hash & 0x7F;
            int mask = hashSetStorage.mask;
            int probe = hash >>> 7 & mask;
            // Probe the control bytes group by group (8 slots per group) looking for the element.
            while (true) {
                long[] control = hashSetStorage.control;
                int word = probe >> 3;
                // Each long holds 8 control bytes, so word is probe / 8 and shift is the byte
                // offset in bits. Example: probe 13 gives word 1 and shift 40.
                int shift = (probe & 7) << 3;
                long low = control[word] >>> shift;
                // Joins the tail of one word with the head of the next, so group holds the 8
                // control bytes starting at probe. When shift is 0 the sign mask zeroes the second
                // term, since a Java shift by 64 would leave the next word unshifted.
                long group = control[word + 1] << 64 - shift & -(long)shift >> 63 | low;
                long tagMatch = tag * 0x101010101010101L ^ group;
                // Bytes equal to the tag turn to zero after the xor. This zero-byte test sets the
                // high bit of each such byte, with possible false hits, which the key comparison
                // below filters out.
                long matches = ~tagMatch & tagMatch - 0x101010101010101L & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (matches != 0L) {
                        // The lowest matching byte index plus probe, wrapped by mask, gives the
                        // slot; a failed key comparison clears that bit and tries the next match.
                        slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                        if (!ColorFactory.areEqual(hashSetStorage.keys[slot], element)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // A control byte with its top bit set and bit 1 clear ends the search: the
                        // element is absent, slot becomes -1 and nothing is removed. Otherwise the
                        // probe moves on by 8, then 16, then 24 slots, and so on, for example from
                        // p to p+8 to p+24.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeStep += 8;
                            probe = probe + probeStep & mask;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        hashSetStorage.removeAt(slot);
                    }
                    continue elements;
                }
            }
        }
        return oldSize != hashSetStorage.size;
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        collection.getClass();
        return this.target.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        objectArray.getClass();
        return DensityUtil.collectionToArrayInto(this, objectArray);
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }
}
