/*
 * Static throw helpers: every method ends by throwing and never returns normally. The exception
 * type is fixed per method: IllegalArgumentException, IllegalStateException or
 * NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class Failures {
    /**
     * Private, so the class is never instantiated; only its static methods are used.
     */
    private Failures() {
    }

    /**
     * Hands the message to Kotlin's Intrinsics, which throws an IllegalArgumentException carrying
     * it.
     */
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

    // The merged TaggedWrapper's checks (Kotlin's require): a state graph's unique names, the update manifest's fields.

    /** Throws an IllegalArgumentException with the message (a name used twice in a state graph). */
    public static void rejectName(String message) {
        // Same body as rejectManifest. The two differ only in name and throw the same exception
        // type.
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalArgumentException with the message (an update manifest field that breaks its rule). */
    public static void rejectManifest(String message) {
        throw new IllegalArgumentException(message);
    }
}
