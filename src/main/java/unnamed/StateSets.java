/*
 * A single constant shared by every caller; the private constructor prevents instances.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Holds Kotlin's shared empty set.
 */
public final class StateSets {
    public static final Set EMPTY = SetsKt.emptySet();

    private StateSets() {
    }
}
