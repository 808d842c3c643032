package unnamed;

/**
 * Context element under the given key. Its handler drops every exception.
 */
public final class ExceptionHandlerCoroutine extends ContextElementBase implements UncaughtErrorHandler {
    public ExceptionHandlerCoroutine(ContextKey key) {
        super(key);
    }

    // Uncaught exceptions are ignored.
    @Override
    public final void handleException(ExecutionContext context, Throwable exception) {
    }
}
