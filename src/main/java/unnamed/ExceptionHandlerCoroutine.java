/*
 * Coroutine context element, registered under a caller-supplied key, that acts as the
 * CoroutineExceptionHandler. Exceptions routed to it cause no logging, rethrow or crash.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerCoroutine extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ExceptionHandlerCoroutine(CoroutineContext.Key key) {
        super(key);
    }

    // Uncaught exceptions are ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
