/*
 * Keeps object keys and int values in flat parallel arrays: control holds one byte per slot,
 * packed eight to a long, and slots and slotValues hold the key and value at the same index. A
 * key's hash is split into a probe start (h1) and a 7-bit tag (h2). Lookups scan eight control
 * bytes at a time and compare keys only where the tag matches. put goes through
 * findOrPrepareInsert, which finds the key or claims a slot, rehashing in place or growing first
 * when growthLeft runs out. eraseAt leaves a deleted mark, so later probes keep going past it.
 */
package unnamed;

import androidx.collection.ScatterMapKt;
import androidx.collection.internal.ContainerHelpersKt;

import java.util.Arrays;

/**
 * Open-addressing map from object keys to int values. Each slot has one control
 * byte: 0x80 marks an empty slot, 0xFE a deleted slot, 0xFF the sentinel, and
 * values below 0x80 hold the low seven bits of the key's hash.
 */
public final class SwissHashMap {

    /**
     * Holds mask + 1 slot bytes, with the sentinel at index mask, followed by a mirror of the
     * first slots' bytes. An eight-byte read starting at any slot therefore stays inside the
     * array.
     */
    public long[] control = ScatterMapKt.EmptyGroup;
    public Object[] slots = ContainerHelpersKt.EMPTY_OBJECTS;
    public int[] slotValues = ContainerHelpersKt.EMPTY_INTS;
    /**
     * Serves both as the slot count and as the AND mask that wraps probe positions back into the
     * table.
     */
    public int   mask;
    public int   size;
    /**
     * Counts the empty slots that may still be claimed before findOrPrepareInsert must rehash or
     * grow. Reusing a deleted slot does not lower it, and eraseAt does not raise it.
     */
    public int   growthLeft;

    public SwissHashMap() {
        // The default asks for room for 6 entries, which goes through the same capacity conversion
        // as any other request.
        this(6);
    }

    public SwissHashMap(int initialCapacity) {
        if (!(initialCapacity >= 0)) {
            ErrorReporter.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // Negative counts are rejected. unloadedCapacity turns the wanted entry count into a table
        // capacity, which initialize then normalizes.
        initialize(ScatterMapKt.unloadedCapacity(initialCapacity));
    }

    /**
     * Resets every control byte to empty, then writes the sentinel back, because the fill
     * overwrote it. Keys are nulled and growthLeft goes back to the full load limit, because size
     * is already 0.
     */
    public final void clear() {
        size = 0;
        long[] c = control;
        if (c != ScatterMapKt.EmptyGroup) {
            ArrayHelpers.fill(c, 0x8080808080808080L);
            long[] c2 = control;
            int capacity = mask;
            int sentinelWord = capacity >> 3;
            long word = c2[sentinelWord];
            // For mask 15, the sentinel is in word 1 at shift (15 & 7) << 3 = 56, which is that
            // word's top byte.
            long sentinel = 255L << ((capacity & 7) << 3);
            c2[sentinelWord] = word & ~sentinel | sentinel;
        }
        Object[] s = slots;
        ArrayHelpers.fillRange(0, mask, null, s);
        growthLeft = ScatterMapKt.loadedCapacity(mask) - size;
    }

    /**
     * Returns the first empty or deleted slot on the probe sequence starting at hash1 & mask,
     * checking a group of eight bytes per step. Full slots and the sentinel are passed over. The
     * loop has no other exit, so at least one empty or deleted slot must exist.
     */
    public final int findEmptySlot(int hash1) {
        int mask = this.mask;
        int index = hash1 & mask;
        int step  = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            // When shift is 0, Java reduces << 64 - shift to a shift by 0. The -(long) shift >> 63
            // mask, all ones only when shift > 0, then zeroes the next word instead of merging it
            // in. For example, index 10 reads word 1 at shift 16 and covers bytes 10 to 17.
            long low = control[wordIndex] >>> shift;
            // eight control bytes starting at index
            long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // A byte counts here when its top bit is set and its lowest bit is clear. That holds
            // for empty 0x80 and deleted 0xFE, but not for the sentinel 0xFF or a tag below 0x80.
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                // Trailing zeros divided by 8 gives the byte offset of the first hit. A hit in
                // byte 3 of a group starting at 13, for example, gives (13 + 3) & mask.
                return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            step += 8;
            // The stride grows by 8 each round, so successive groups start 8, 24, 48 and so on
            // slots past the first.
            index = index + step & mask;
        }
    }

    /**
     * Returns the slot of {@code key}, or the bitwise complement of the slot
     * reserved for it when the key is absent.
     */
    public final int findOrPrepareInsert(Object key) {
        // The hashCode, or 0 for null, is scrambled by a fixed multiplier and a xor with itself
        // shifted left 16. The bits above the low 7 then pick the probe start, and the low 7
        // become the tag stored in control.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int h  = hash ^ hash << 16;
        int h1 = h >>> 7;
        int h2 = h & 0x7F;
        int mask = this.mask;
        int index = h1 & mask;
        int step       = 0;
        while (true) {
            long[] control = this.control;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long w = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2Long = h2;
            long match = w ^ h2Long * 0x0101010101010101L;
            // The xor zeroes every byte equal to the tag, and this expression flags such bytes by
            // their top bit. Each flagged slot's key is still compared with areEqual, so only an
            // equal key ends the search.
            for (long matches = ~match & match - 0x0101010101010101L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int slotIndex = index + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                if (ObjectsUtil.areEqual(this.slots[slotIndex], key)) {
                    return slotIndex;
                }
            }
            // Probing stops only at a group holding an empty byte (top bit set, bit 1 clear),
            // which is true for 0x80 but not for 0xFE or 0xFF. A deleted slot therefore never
            // hides a key stored beyond it.
            if ((~w << 6 & w & 0x8080808080808080L) != 0L) {
                int result = findEmptySlot(h1);
                // Room is made only when growthLeft is 0 and the chosen slot is not deleted;
                // taking a deleted slot reuses space already counted against growth.
                if (this.growthLeft == 0 && (this.control[result >> 3] >> ((result & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.mask;
                    // The table is rehashed in place when it is larger than 8 and size is at most
                    // 25/32 of it, meaning tombstones rather than live keys used up the growth.
                    // For example, mask 31 with 20 keys gives 640 <= 775. Otherwise the table
                    // grows.
                    if (capacity > 8 && Long.compareUnsigned(size * 32L, capacity * 25L) <= 0) {
                        // enough deleted slots: rehash in place
                        long[] control2 = this.control;
                        int capacity2 = this.mask;
                        Object[] slots = this.slots;
                        int[] slotValues = this.slotValues;
                        int swissGroups = capacity2 + 7 >> 3;
                        for (int group = 0; group < swissGroups; group++) {
                            // For each byte, a full tag (top bit clear) becomes 0xFE, and empty,
                            // deleted and sentinel bytes become 0x80. After this pass, 0xFE marks
                            // a key still to be placed, and every old tombstone is free.
                            long h2Bytes = control2[group] & 0x8080808080808080L;
                            control2[group] = 0xfefefefefefefefeL & ~h2Bytes + (h2Bytes >>> 7);
                        }
                        int lastIndex = ArrayHelpers.lastIndex(control2);
                        int beforeLast = lastIndex - 1;
                        // Puts the sentinel back as the top byte of the word before the mirror
                        // (word 1, index 15, for mask 15), then copies the first word into the
                        // mirror.
                        control2[beforeLast] = control2[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        control2[lastIndex] = control2[0];
                        int i = 0;
                        while (i != capacity2) {
                            int word2Index = i >> 3;
                            long word2 = control2[word2Index];
                            int shift2 = (i & 7) << 3;
                            long control3 = word2 >> shift2 & 0xffL;
                            // Only slots marked 0xFE by the pass above still hold an unplaced key;
                            // all others are skipped.
                            if (control3 == 128L || control3 != 254L) {
                                i++;
                                continue;
                            }
                            Object slot = slots[i];
                            int hash3 = (slot != null ? slot.hashCode() : 0) * -862048943;
                            int h3  = hash3 ^ hash3 << 16;
                            int h4  = h3 >>> 7;
                            int r = findEmptySlot(h4);
                            int probeStart = h4 & capacity2;
                            // If the free slot r falls in the same probe group as i, counted from
                            // probeStart, a lookup reaches either one in the same scan. The key
                            // then stays at i and only gets its tag back.
                            if ((r - probeStart & capacity2) / 8 == (i - probeStart & capacity2) / 8) {
                                control2[word2Index] = (long) (h3 & 0x7f) << shift2 | control2[word2Index] & ~(255L << shift2);
                                // Each write that may touch the first word is followed by
                                // refreshing the mirror word, with its top byte set to empty.
                                control2[control2.length - 1] = control2[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                                continue;
                            }
                            int targetWord = r >> 3;
                            long targetControl = control2[targetWord];
                            int targetShift = (r & 7) << 3;
                            // An empty target takes the key and value, and slot i becomes empty.
                            if ((targetControl >> targetShift & 0xffL) == 128L) {
                                control2[targetWord] = ~(255L << targetShift) & targetControl | (long) (h3 & 0x7f) << targetShift;
                                control2[word2Index] = control2[word2Index] & ~(255L << shift2) | 128L << shift2;
                                slots[r] = slots[i];
                                slots[i] = null;
                                slotValues[r] = slotValues[i];
                                slotValues[i] = 0;
                            } else {
                                // A target still marked 0xFE holds another unplaced key. The two
                                // entries swap, and i-- makes the loop look at slot i again for
                                // the key that came in.
                                control2[targetWord] = (long) (h3 & 0x7f) << targetShift | ~(255L << targetShift) & targetControl;
                                Object tmp = slots[r];
                                slots[r] = slots[i];
                                slots[i] = tmp;
                                int tmpValue = slotValues[r];
                                slotValues[r] = slotValues[i];
                                slotValues[i] = tmpValue;
                                i--;
                            }
                            control2[control2.length - 1] = control2[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            i++;
                        }
                        // The tombstones are gone, so growthLeft is the load limit minus the live
                        // keys.
                        this.growthLeft = ScatterMapKt.loadedCapacity(this.mask) - size;
                    } else {
                        // When growing, each full old slot (tag below 0x80) is placed with
                        // findEmptySlot, because the new table starts out all empty.
                        int newCapacity = ScatterMapKt.nextCapacity(this.mask);
                        long[] oldControl = this.control;
                        Object[] oldSlots = this.slots;
                        int[] oldSlotValues = this.slotValues;
                        int oldCapacity = this.mask;
                        initialize(newCapacity);
                        long[] control2 = this.control;
                        Object[] slots = this.slots;
                        int[] slotValues = this.slotValues;
                        int capacity2 = this.mask;
                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                Object slot = oldSlots[i];
                                int hash3 = (slot != null ? slot.hashCode() : 0) * -862048943;
                                int h3  = hash3 ^ hash3 << 16;
                                int newSlot = findEmptySlot(h3 >>> 7);
                                int newWord = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                // Writes the tag into the slot's word and into the mirror word,
                                // and both indices name the same word for slots 7 and up. For mask
                                // 15 and slot 2, (2 - 7 & 15) + 7 = 18 gives word 2, which mirrors
                                // bytes 0 to 7 at 16 to 23.
                                control2[(newSlot - 7 & capacity2) + (capacity2 & 7) >> 3] = control2[newWord] = control2[newWord] & ~(255L << newShift)
                                        | (long) (h3 & 0x7f) << newShift;
                                slots[newSlot] = slot;
                                slotValues[newSlot] = oldSlotValues[i];
                            }
                        }
                    }
                    // The slot chosen before the rehash or growth no longer applies, so it is
                    // searched again in the new layout.
                    result = findEmptySlot(h1);
                }
                size++;
                int growthLeft = this.growthLeft;
                long[] control2 = this.control;
                int resultWord = result >> 3;
                long word = control2[resultWord];
                int resultShift = (result & 7) << 3;
                // Only an empty slot uses up growth; reusing a deleted one leaves growthLeft
                // unchanged.
                this.growthLeft = growthLeft - ((word >> resultShift & 0xffL) == 128L ? 1 : 0);
                int capacity = this.mask;
                // the first group is mirrored after the sentinel
                control2[(result - 7 & capacity) + (capacity & 7) >> 3] = control2[resultWord] = word & ~(255L << resultShift) | h2Long << resultShift;
                // The complement is negative for every slot (slot 5 gives -6), so callers tell a
                // new slot from an existing key by its sign. size and the tag are already set,
                // leaving the key for put to store.
                return ~result;
            }
            step += 8;
            index = index + step & mask;
        }
    }

    /**
     * Uses the same hash split and group probing as findOrPrepareInsert, without inserting
     * anything. Returns the key's slot, or -1 once a group holding an empty byte has been scanned
     * without a match.
     */
    public final int find(Object key) {
        int step = 0;
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int h  = hash ^ hash << 16;
        int h2 = h & 0x7F;
        int capacity = mask;
        int h1 = h >>> 7;
        while (true) {
            int index = h1 & capacity;
            long[] control = this.control;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[wordIndex] >>> shift;
            long word = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long word2 = h2 * 0x0101010101010101L ^ word;
            for (long matches = ~word2 & word2 - 0x0101010101010101L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int slotIndex = (Long.numberOfTrailingZeros(matches) >> 3) + index & capacity;
                if (ObjectsUtil.areEqual(slots[slotIndex], key)) return slotIndex;
            }
            if ((word & ~word << 6 & 0x8080808080808080L) != 0L) return -1;
            step += 8;
            // h1 holds the next start unmasked; index masks it at the top of the loop.
            h1 = index + step;
        }
    }

    /**
     * Marks the slot deleted in both its word and the mirror, rather than empty, so probes for
     * keys stored further along keep going. growthLeft stays as it is until a rehash clears the
     * mark.
     */
    public final void eraseAt(int slot) {
        --size;
        long[] control = this.control;
        int capacity = mask;
        int wordIndex = slot >> 3;
        int shift = (slot & 7) << 3;
        control[(slot - 7 & capacity) + (capacity & 7) >> 3] = control[wordIndex] = control[wordIndex] & ~(255L << shift) | 254L << shift;
        slots[slot] = null;
    }

    public final void initialize(int requested) {
        // Capacity is 0 for a request of 0 or less; otherwise it is at least 7 after
        // ScatterMapKt.normalizeCapacity.
        int capacity = requested > 0 ? Math.max(7, ScatterMapKt.normalizeCapacity(requested)) : 0;
        mask = capacity;
        long[] control;
        if (capacity == 0) {
            control = ScatterMapKt.EmptyGroup;
        } else {
            // Allocates room for mask + 1 bytes (slots plus sentinel) and 7 mirror bytes, rounded
            // up to whole longs. Mask 7 gives 2 words and mask 15 gives 3.
            int words = (capacity + 15 & ~7) >> 3;
            control = new long[words];
            Arrays.fill(control, 0, words, 0x8080808080808080L);
        }
        this.control = control;
        int sentinelWord = capacity >> 3;
        long word = control[sentinelWord];
        long sentinel = 255L << ((capacity & 7) << 3);
        control[sentinelWord] = word & ~sentinel | sentinel;
        // size is kept as it is, so during growth the new growthLeft already subtracts the entries
        // about to be copied in.
        growthLeft = ScatterMapKt.loadedCapacity(mask) - size;
        slots = new Object[capacity];
        slotValues = new int[capacity];
    }

    /**
     * Stores the key and value whether the key was found (idx >= 0) or its slot was just prepared
     * (a negative complement). An existing key keeps its slot and gets the new value.
     */
    public final void put(int value, Object key) {
        int idx = findOrPrepareInsert(key);
        if (idx < 0) idx = ~idx;
        slots[idx] = key;
        slotValues[idx] = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SwissHashMap)) return false;
        SwissHashMap other = (SwissHashMap) obj;
        if (other.size != size) return false;
        Object[] slots = this.slots;
        int[] slotValues = this.slotValues;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // Skips any word whose eight bytes are all empty or deleted.
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // count is 8 for every word except the last, which gets 7 because its top byte
                    // is the sentinel. With mask 15, for example, words 0 and 1 cover slots 0 to
                    // 14.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int i = 0; i < count; ++i) {
                        if ((0xffL & word) < 128L) {
                            int slot = (group << 3) + i;
                            Object key = slots[slot];
                            int value = slotValues[slot];
                            int otherSlot = other.find(key);
                            // A missing key (-1) or a different value makes the maps unequal.
                            if (otherSlot < 0 || value != other.slotValues[otherSlot]) return false;
                        }
                        word >>= 8;
                    }
                    if (count != 8) break;
                }
                if (group == lastGroup) break;
                ++group;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] slots = this.slots;
        int[] slotValues = this.slotValues;
        long[] control = this.control;
        int hash = 0;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int i = 0; i < count; ++i) {
                        if ((0xffL & word) < 128L) {
                            Object key = slots[(group << 3) + i];
                            int value = slotValues[(group << 3) + i];
                            hash += Integer.hashCode(value) ^ (key != null ? key.hashCode() : 0);
                        }
                        word >>= 8;
                    }
                    if (count != 8) break;
                }
                if (group == lastGroup) break;
                ++group;
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        if (size == 0) return "{}";
        StringBuilder sb = new StringBuilder("{");
        Object[] slots = this.slots;
        int[] slotValues = this.slotValues;
        long[] control = this.control;
        int slot = 0;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int i = 0; i < count; ++i) {
                        if ((0xffL & word) < 128L) {
                            Object key = slots[(group << 3) + i];
                            int value = slotValues[(group << 3) + i];
                            sb.append(key == this ? "(this)" : key);
                            sb.append("=");
                            sb.append(value);
                            ++slot;
                            if (slot < size) sb.append(", ");
                        }
                        word >>= 8;
                    }
                    if (count != 8) break;
                }
                if (group == lastGroup) break;
                ++group;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
