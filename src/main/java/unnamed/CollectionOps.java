/*
 * Static bridges to Kotlin's toSet and contains for Iterables.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // toSet keeps first-seen order and drops duplicates: [b, a, b] gives {b, a}.
        return CollectionsKt.toSet(iterable);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
