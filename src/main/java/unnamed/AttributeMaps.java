/*
 * Wraps stdlib mutableMapOf, which builds a LinkedHashMap. A later pair with a duplicate key
 * overwrites the earlier value but keeps that key's first position.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's mutableMapOf(vararg pairs) under the shrunk name RecordingUploadScheduler calls; it hands
 * on to kotlin-stdlib. The map keeps the pairs' order.
 */
public final class AttributeMaps {
    private AttributeMaps() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mutablePairListOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }
}
