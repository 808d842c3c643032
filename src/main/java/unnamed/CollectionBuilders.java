/*
 * Holds a single static bridge to Kotlin's setOf for arrays.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    /** {@code setOf(*elements)}. */
    public static <T> Set<T> fromArray(T[] elements) {
        // setOf keeps the array's order and drops duplicate elements.
        return SetsKt.setOf(elements);
    }
}
