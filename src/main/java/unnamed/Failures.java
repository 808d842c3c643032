package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class Failures {
    private Failures() {
    }

    public static void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /** Throws an IllegalStateException with the message (Compose's throwIllegalStateException). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws Kotlin's NoWhenBranchMatchedException, for a when over an enum that matched no branch. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
