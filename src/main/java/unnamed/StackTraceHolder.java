package unnamed;

/**
 * Shared coroutine helpers; STACK_TRACE is the empty trace that cheap cancellation exceptions
 * carry in place of a captured one.
 */
public final class StackTraceHolder {
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    private StackTraceHolder() {
    }
}
