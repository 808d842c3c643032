/*
 * Static forwarders to the kotlin.collections list builders: read-only lists from varargs or one
 * element, a mutable list from varargs, the first element or null, and concatenation into an
 * ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // For a non-empty array the stdlib returns a view backed by that array, so later writes to
        // the array show through the list.
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        // Copies the elements into a new ArrayList that the caller may change.
        return CollectionsKt.mutableListOf(elements);
    }

    public static <T> T elementOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** {@code collection + elements}; the stdlib always builds an ArrayList here. */
    public static <T> ArrayList<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }
}
