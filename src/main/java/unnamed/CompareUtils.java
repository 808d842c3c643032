/*
 * Holds a null-safe equality shortcut over Intrinsics.areEqual, plus a static slot for the
 * input-context provider that stays null until some code assigns it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class CompareUtils {
    private CompareUtils() {
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Unidentified: the provider of the InputContext that MultiPurposeHandler's provider kinds read; nothing sets
     * it.
     */
    public static ValueProvider inputContextHolder;
}
