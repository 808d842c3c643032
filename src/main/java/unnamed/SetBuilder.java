/*
 * Wraps setOf for varargs. Duplicate elements collapse to their first occurrence, and passing no
 * elements gives an empty set.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class SetBuilder {
    private SetBuilder() {
    }

    /** {@code setOf(*elements)}: a read-only set in the elements' order. */
    @SafeVarargs
    public static <T> Set<T> ofArray(T... elements) {
        return SetsKt.setOf(elements);
    }
}
