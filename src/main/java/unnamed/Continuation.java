/*
 * Callback that exposes a coroutine context and receives results through resumeWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
