/*
 * A cancellation exception that does not capture a stack; fillInStackTrace reuses
 * StackTraceHolder.STACK_TRACE, so creating one costs little.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class LightweightCancellation extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraceHolder.STACK_TRACE);
        return this;
    }

    public LightweightCancellation(String str) {
        super(str);
    }
}
