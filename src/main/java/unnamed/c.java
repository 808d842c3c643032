package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class c {
    private c() {
    }

    /** Kotlin's error(message): throws IllegalStateException with the message. */
    public static void q(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
