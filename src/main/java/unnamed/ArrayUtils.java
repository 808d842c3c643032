/*
 * Wraps stdlib filterNotNull, which returns a new list of the array's non-null elements in their
 * order; an all-null array gives an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
