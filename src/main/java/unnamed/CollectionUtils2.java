/*
 * Static bridges to Kotlin's addAll and removeLast for Java callers.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        // Returns true only if the collection changed; an empty elements leaves it as it was and
        // gives false.
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> T removeLast(List<T> list) {
        // Removes and returns the last element; an empty list throws NoSuchElementException.
        return CollectionsKt.removeLast(list);
    }
}
