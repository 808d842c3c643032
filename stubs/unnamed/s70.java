// Stand-in for the shrunk helper class s70, its kotlin.collections.CollectionsKt member only: S is collectionSizeOrDefault(10).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class s70 {
    private s70() {
    }

    public static int S(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
