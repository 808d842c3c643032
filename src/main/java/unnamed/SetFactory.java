package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Merged helper class that EnumSets extends; here Kotlin's setOf(element).
 */
public abstract class SetFactory {
    /**
     * An immutable set holding only element.
     */
    public static Set setOfSingle(Object element) {
        return SetsKt.setOf(element);
    }
}
