// Stand-in for kotlinx.coroutines' internal threadContextElements under the copy's name: hands on to ThreadContextKt.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContextUtils {
    private ThreadContextUtils() {
    }

    /** The count of thread context elements in context, or the single element (ThreadContextKt.threadContextElements). */
    public static Object createContext(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
