/*
 * Lets a subclass act as a coroutine dispatcher and exposes the dispatcher's context key for
 * finding one in a context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The base that CloseableBase extends under this name: kotlinx's CoroutineDispatcher. KEY is its
 * context key (CoroutineDispatcher.Key).
 */
public abstract class ContinuationInterceptor extends CoroutineDispatcher {
    public static final CoroutineDispatcher.Key KEY = CoroutineDispatcher.Key;
}
