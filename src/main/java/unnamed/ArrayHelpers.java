/*
 * Static wrappers over kotlin-stdlib array and list functions, with their arguments reordered to
 * suit the callers.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** {@code array.fill(value)} over the whole array. */
    public static void fill(long[] array, long value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** {@code array.fill(element, fromIndex, toIndex)}. */
    public static <T> void fillRange(int fromIndex, int toIndex, T element, T[] array) {
        // Range and element come first and the array comes last; toIndex is exclusive.
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    /**
     * Gives array.length - 1, so an empty array gives -1.
     */
    public static int lastIndex(long[] array) {
        return ArraysKt.getLastIndex(array);
    }

    /** {@code arrayListOf(elements)}. */
    @SafeVarargs
    public static <T> ArrayList<T> asList(T... elements) {
        // Builds a new ArrayList holding the elements in the order given.
        return CollectionsKt.arrayListOf(elements);
    }
}
