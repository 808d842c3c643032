/*
 * Java-facing wrappers around kotlin-stdlib map functions, several of which do the same thing
 * under two names: mapCapacity and capacityFor, merge and plus, toMap(vararg) and mapOf.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** Initial HashMap capacity for {@code expectedSize} entries: {@code MapsKt.mapCapacity}. */
    public static int mapCapacity(int expectedSize) {
        // Kotlin's rule: below 3 the count plus one; below 2^30 the count / 0.75 + 1, truncated
        // (12 gives 17); at or above 2^30, Integer.MAX_VALUE.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** {@code map.getValue(key)}; the key comes first here. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** {@code map + other}. */
    public static <K, V> Map<K, V> merge(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        // Builds a new map with map's entries followed by other's, neither input is changed, and
        // on a shared key other's value wins.
        return MapsKt.plus(map, other);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        // An empty iterable gives an empty map; pairs keep their order, and when a key repeats the
        // last pair's value is kept.
        return MapsKt.toMap(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
