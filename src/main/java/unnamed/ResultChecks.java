/*
 * Two static wrappers that both call ResultKt.throwOnFailure so Java code can unwrap a boxed
 * Kotlin Result. A failure rethrows its exception, and any other value returns normally, so either
 * name behaves the same.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the failure held by a Kotlin {@code Result} value: {@code ResultKt.throwOnFailure}. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Rethrows the failure held by a Kotlin {@code Result} value: {@code ResultKt.throwOnFailure}. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
