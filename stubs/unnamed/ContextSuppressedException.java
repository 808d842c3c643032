// Stand-in for kotlinx.coroutines' DiagnosticCoroutineContextException (internal there): names the coroutine context as a suppressed exception of an unhandled one; no stack trace.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextSuppressedException extends RuntimeException {
    public ContextSuppressedException(CoroutineContext context) {
        // Sets the context as the message and turns suppression off, whereas kotlinx.coroutines'
        // overrides only getLocalizedMessage.
        super(context.toString(), null, false, false);
    }
}
