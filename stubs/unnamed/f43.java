// Stand-in for the shrunk helper class f43, its kotlin.collections.SetsKt member only: K is setOf(vararg).
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class f43 {
    private f43() {
    }

    public static Set K(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
