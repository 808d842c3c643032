package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Static helpers that the shrinker merged into this class; the Kotlin ones hand on to
 * kotlinx-coroutines.
 */
public class ItemFactory {
    protected ItemFactory() {
    }

    /** Passes an uncaught coroutine exception to the context's handler: handleCoroutineException. */
    public static void w(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
