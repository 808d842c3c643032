package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class Page {
    private Page() {
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
