// Stand-in for the shrunk helper class jd1, its kotlin.collections.CollectionsKt members only: D is listOf(element), E listOf(vararg).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class jd1 {
    private jd1() {
    }

    public static List D(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List E(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
