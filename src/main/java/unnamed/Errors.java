/*
 * Static helpers that each throw one exception carrying the caller's message and never return.
 * Most go through Kotlin's Intrinsics. ioError throws a checked IOException from a method that
 * declares none, by way of generic erasure.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that the shrinker merged into this class from several libraries and the app; the
 * Kotlin runtime helpers (error, check, require, when without a matching branch) hand on to
 * kotlin-stdlib.
 */
public final class Errors {
    private Errors() {
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void stateError(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /** Kotlin's check / checkNotNull failing: throws IllegalStateException. */
    public static void illegalState(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /** Kotlin's require / requireNotNull failing: throws IllegalArgumentException. */
    public static void requireError(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /** Kotlin's error(message + value), as kotlinx.coroutines' CoroutineScope.cancel without a job reports it. */
    public static void stateErrorFor(Object value, String message) {
        // The message comes first and the value is appended: "No job: " with value 7 gives "No
        // job: 7".
        Intrinsics.throwIllegalState(message + value);
    }

    /** An exhaustive when that matched no branch. */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** OkHttp's {@code throw IOException(message)}, from Java without a throws clause. */
    public static void ioError(String message) {
        Errors.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    /**
     * The cast to T is erased, so the Throwable is thrown unchanged. ioError fixes T as
     * RuntimeException, which lets javac accept the checked IOException without a throws clause.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
