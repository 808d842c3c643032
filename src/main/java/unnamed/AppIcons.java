package unnamed;

import kotlin.comparisons.ComparisonsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class AppIcons {
    private AppIcons() {
    }

    /** Null-first comparison of two comparables: {@code ComparisonsKt.compareValues}. */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static <T extends Comparable<?>> int q(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
