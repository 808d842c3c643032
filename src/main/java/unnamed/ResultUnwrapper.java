/*
 * A Java entry point that gives the exception of a failed Result-like value, or null for anything
 * else.
 */
package unnamed;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib.
 */
public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    /** {@code Result.exceptionOrNull()} on a boxed Kotlin {@code Result} value, also for the .kt files' ResultFailure. */
    public static Throwable exceptionOrNull(Object result) {
        // ResultFailure is checked first. Any other value goes to ResultUtils.exceptionOrNull,
        // which yields null unless it is a Result.Failure.
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : ResultUtils.exceptionOrNull(result);
    }
}
