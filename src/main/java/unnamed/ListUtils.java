/*
 * Static forwarders to kotlin.collections and OkHttp for sorting, concatenating, first and last
 * element, drop, take and list building. joinToString is routed through ListToSetConverter, so
 * both classes apply the mask the same way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** {@code collection + elements}; the stdlib always builds an ArrayList here. */
    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        // Returns null for an empty list instead of throwing.
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T first(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.first(list);
    }

    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        // Throws IllegalArgumentException for a negative n; an n at or past the size gives an
        // empty list.
        return CollectionsKt.drop(iterable, n);
    }

    /** Default-argument bridge of {@code Iterable.joinToString}: see ListToSetConverter.joinToString. */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ListToSetConverter.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        // Throws IllegalArgumentException for a negative n; an n at or past the size gives all the
        // elements.
        return CollectionsKt.take(iterable, n);
    }

    public static <T> T firstOrNull(Iterable<? extends T> iterable) {
        // Returns null when the iterable is empty, and also when its first element is null, so the
        // two cases look the same to the caller.
        return CollectionsKt.firstOrNull(iterable);
    }

    /**
     * OkHttp's immutableListOf: an unmodifiable copy of the elements. A null array (an SSL session
     * without local certificates) gives an empty list, as OkHttp's Handshake.get has it.
     */
    public static <T> List<T> immutableListOf(T... elements) {
        // The null check comes first, so a null array never reaches OkHttp's helper.
        return elements == null ? CollectionsKt.emptyList() : okhttp3.internal.Util.immutableListOf(elements);
    }
}
