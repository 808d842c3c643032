// Stand-in for the shrunk holder of kotlinx.coroutines' platformExceptionHandlers: the CoroutineExceptionHandlers found through ServiceLoader.
package unnamed;

import java.util.Collection;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;

public final class ExceptionHandlers {
    public static final Collection<CoroutineExceptionHandler> handlers = CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers();

    private ExceptionHandlers() {
    }
}
