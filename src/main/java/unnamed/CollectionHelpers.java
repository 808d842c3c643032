/*
 * Static bridges to Kotlin collection functions for Java callers: size hints, sorting, appending,
 * joining, and the first or last element.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** {@code collectionSizeOrDefault(10)}: the size of a collection, else 10. */
    public static int sizeHint(Iterable<?> iterable) {
        // sizeHint and sizeOf do the same thing: a Collection of 3 gives 3, while an Iterable that
        // is not a Collection gives 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** {@code collectionSizeOrDefault(10)}: the size of a collection, else 10. */
    public static int sizeOf(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // sortedWith returns a new list, sorted stably by the comparator, and leaves the input
        // unchanged.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        // Builds a new list with the element at the end; the collection itself is not changed.
        return CollectionsKt.plus(collection, element);
    }

    @SafeVarargs
    public static <T> List<T> collectionOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        // Returns null for an empty list, so a null result can also mean that the last element is
        // null.
        return CollectionsKt.lastOrNull(list);
    }

    /** Default-argument bridge of {@code Iterable.joinToString}: see ListToSetConverter.joinToString. */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ListToSetConverter.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException when the iterable is empty.
        return CollectionsKt.first(iterable);
    }
}
