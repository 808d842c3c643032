/*
 * Static delegates to Kotlin's array functions that take Java arrays and plain arguments. The
 * copyInto bridge fills in its defaults from a bit mask.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** {@code array.take(n)}; the count comes first here. */
    public static List<Byte> take(int n, byte[] array) {
        return ArraysKt.take(array, n);
    }

    /**
     * Default-argument bridge of {@code ByteArray.copyInto}: mask bits 2, 4, 8 select the defaults of
     * destinationOffset (0), startIndex (0) and endIndex (the source size).
     */
    public static byte[] copyBytes(byte[] source, byte[] destination, int destinationOffset, int startIndex,
            int endIndex, int mask) {
        // Example: mask 14 sets all three defaults and copies the whole source to the start of
        // destination. Mask 8 keeps both given offsets and copies up to the source's end. Bit 1 is
        // not read.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
