package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context: Kotlin's CoroutineContext.Element.
 */
public interface KeyedItem extends CoroutineContext.Element {
}
