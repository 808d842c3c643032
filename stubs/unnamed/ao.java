// Stand-in for the shrunk helper class ao, its kotlin.collections.ArraysKt member only: m0 is contains(char[], char).
package unnamed;

import kotlin.collections.ArraysKt;

public final class ao {
    private ao() {
    }

    public static boolean m0(char[] array, char element) {
        return ArraysKt.contains(array, element);
    }
}
