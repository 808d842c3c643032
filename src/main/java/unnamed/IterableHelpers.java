/*
 * Static calls into kotlin-stdlib that return plain Object; callers cast the result.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static Object first(Iterable<?> iterable) {
        // first throws NoSuchElementException on an empty iterable; firstOrNull returns null
        // instead.
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(Iterable<?> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object singleOrNull(List<?> list) {
        // null for an empty list and for two or more elements: [a] gives a, [a, b] gives null.
        return CollectionsKt.singleOrNull(list);
    }

    /** {@code List.firstOrNull()}. */
    public static Object firstOfListOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
