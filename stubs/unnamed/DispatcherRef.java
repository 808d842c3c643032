// Stand-in for kotlinx.coroutines' IO dispatcher type (DefaultIoScheduler) as the copies name it, and its one instance under the names instance, io and dispatcher: Dispatchers.IO.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DispatcherRef extends CoroutineContext {
    DispatcherRef instance = IoDispatcher.DEFAULT;
    DispatcherRef io = IoDispatcher.DEFAULT;
    DispatcherRef dispatcher = IoDispatcher.DEFAULT;
}
