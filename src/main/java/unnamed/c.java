/*
 * Static throw helpers: each method ends by throwing, so callers use them where control must not
 * go on. g and o throw new Kotlin exceptions, and q and t both hand the message to
 * Intrinsics.throwIllegalState.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class c {
    /**
     * Private, so the helpers can't be instantiated through this constructor; only the int
     * constructor makes instances.
     */
    private c() {
    }

    /** After a call that never returns: KotlinNothingValueException. */
    public static void g() {
        throw new KotlinNothingValueException();
    }

    /** A when without a matching branch: NoWhenBranchMatchedException. */
    public static void o() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message): throws IllegalStateException with the message. */
    public static void q(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /** Kotlin's error(message), as q. */
    public static void t(String message) {
        Intrinsics.throwIllegalState(message);
    }

    // DispatchLambda2 case 19 also makes an instance: the alignment lambda of a spaced arrangement, which
    // OffsetModifier doesn't read.
    public c(int kind) {
    }
}
