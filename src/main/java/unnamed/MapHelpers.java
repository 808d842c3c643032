/*
 * Exposes two kotlin-stdlib map functions to Java: sizing a HashMap for an expected entry count,
 * and a lookup that throws instead of returning null.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** {@code mapCapacity(expectedSize)}: a HashMap capacity that holds expectedSize entries. */
    public static int capacity(int expectedSize) {
        // Below 3 entries this returns the count plus one; larger counts get count / 0.75 + 1,
        // truncated, so 12 entries give 17 and filling the map causes no resize.
        return MapsKt.mapCapacity(expectedSize);
    }

    /** {@code map.getValue(key)}: the value for key, NoSuchElementException when there is none. */
    public static Object require(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
