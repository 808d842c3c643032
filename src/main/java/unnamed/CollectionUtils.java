package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Merged helper class; here its Kotlin collection members.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of a collection, else 10.
     */
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
