/*
 * A single static forwarder with no state; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * Static helpers that the shrinker merged into this class from several libraries; the Kotlin ones
 * hand on to kotlin-stdlib.
 */
public final class StateUtils {
    private StateUtils() {
    }

    /** A failed kotlin.Result holding exception (Result.failure). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
