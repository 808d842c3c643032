/*
 * Coroutine job whose unhandled failure goes to kotlinx's handleCoroutineException with the job's
 * own context. That function uses the context's CoroutineExceptionHandler when one is present. W
 * forwards a completion handler to invokeOnCompletion and returns the handle that removes it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DisposableHandle;

/**
 * The Job that launch returns (kotlinx's StandaloneCoroutine): a failure nobody awaits goes to the
 * context's exception handler. W is invokeOnCompletion.
 */
public class ExceptionHandlingCoroutine extends w implements se1 {
    public ExceptionHandlingCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public boolean J(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    public final DisposableHandle W(Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
