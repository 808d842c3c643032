/*
 * Static wrappers over kotlin-stdlib array copies. Two of them copy into a destination and return
 * it, two emulate default arguments through a mask, and one makes a new array from a range.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** {@code source.copyInto(destination, destinationOffset, startIndex, endIndex)}. */
    public static <T> T[] copyObjectRange(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** {@code source.copyInto(destination, destinationOffset, startIndex, endIndex)}. */
    public static int[] copyIntRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        // The offset and indices come first and source and destination last, unlike
        // copyObjectRange; endIndex is exclusive.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Default-argument bridge of {@code IntArray.copyInto} with destinationOffset 0: mask bit 4 selects
     * startIndex 0, bit 8 the source size as endIndex.
     */
    public static int[] copyIntsInto(int startIndex, int endIndex, int mask, int[] source, int[] destination) {
        // Mask bit 4 replaces startIndex with 0 and bit 8 replaces endIndex with source.length.
        // For example, mask 12 on a five-element source copies indices 0 to 4 whatever values were
        // passed.
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArraysKt.copyInto(source, destination, 0, startIndex, endIndex);
    }

    /**
     * Default-argument bridge of {@code Array.copyInto} with destinationOffset 0: mask bit 4 selects
     * startIndex 0, bit 8 the source size as endIndex.
     */
    public static <T> T[] copyObjectsInto(T[] source, T[] destination, int startIndex, int endIndex, int mask) {
        // This mask works the same way as in copyIntsInto: mask 4 alone on the range (2, 3) copies
        // indices 0 to 2.
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArraysKt.copyInto(source, destination, 0, startIndex, endIndex);
    }

    /** {@code array.copyOfRange(fromIndex, toIndex)}; the array comes last here. */
    public static <T> T[] copyOfRange(int fromIndex, int toIndex, T[] array) {
        // toIndex is exclusive, so (1, 3) on [a, b, c, d] gives the new array [b, c].
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
