/*
 * Static forwarders to Kotlin's Intrinsics for equality and for throwing argument and state
 * errors. The throwing methods never return normally, yet Java callers see a void method and may
 * need their own return after the call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Always throws IllegalArgumentException with the given message.
     */
    public static void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /** Kotlin's check(false) { message }: throws IllegalStateException. */
    public static void fail(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
