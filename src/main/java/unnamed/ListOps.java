/*
 * Three static forwarders to kotlin.collections: the last n elements, an in-place sort by
 * comparator, and a copy with one element appended.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ListOps {
    private ListOps() {
    }

    /**
     * Throws IllegalArgumentException for a negative n and returns the whole list when n is at
     * least its size.
     */
    public static <T> List<T> takeLast(List<? extends T> list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    /** {@code list.sortWith(comparator)}. */
    public static <T> void sortInPlace(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }
}
