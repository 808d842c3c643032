package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the failure held by a Kotlin {@code Result} value: {@code ResultKt.throwOnFailure}. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code Result.exceptionOrNull()} on a boxed Kotlin {@code Result} value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
