package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Merged helper class; here its Kotlin map members.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * The initial capacity of a hash map that holds expectedSize entries without rehashing.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * A map of the pairs, in their order; a later pair with the same key wins.
     */
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
