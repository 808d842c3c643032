package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that the shrinker merged into this class from several libraries and the app; the
 * Kotlin runtime helpers hand on to kotlin-stdlib.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void throwIllegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void throwIllegalState(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /** Kotlin's failed require: throws IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Kotlin's require(false) { message }: throws IllegalArgumentException with the message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's require(false): throws IllegalArgumentException with the message. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
