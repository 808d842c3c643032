/*
 * A matched pair of static calls around code that must run with a coroutine context's thread-local
 * values in place.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines.
 */
public final class ThreadContexts {
    private ThreadContexts() {
    }

    /** Installs the context's thread-local elements: {@code ThreadContextKt.updateThreadContext}. */
    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /**
     * oldState must be the value that update returned for the same context. The restore call
     * belongs in a finally block so the thread's earlier values come back even on failure.
     */
    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
