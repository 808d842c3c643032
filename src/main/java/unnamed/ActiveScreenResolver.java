package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Merged helper class; here its Kotlin collection members.
 */
public final class ActiveScreenResolver {
    private ActiveScreenResolver() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
