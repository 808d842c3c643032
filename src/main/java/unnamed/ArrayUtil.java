/*
 * Wraps stdlib indexOf, which gives the first index whose element equals the given one (null
 * matches null), or -1 when none does.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }
}
